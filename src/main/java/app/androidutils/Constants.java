/*
 * Declares a final class holding no fields, methods or constants.
 */
package app.androidutils;

public final class Constants {

}
