package app.androidutils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/**
 * Utility methods for handling common complexities involving the
 * {@link android.content.pm.PackageManager} interface.
 */
public final class PackageUtils {

    /**
     * Returns a {@link ResolveInfo} for the launcher activity of the
     * application package specified by the given package name parameter.
     *
     * @param context the context used to obtain the {@link android.content.pm.PackageManager}
     *                interface instance needed to perform the resolution.
     * @param appPkg  the package name of the application package for which the
     *                resolution will be performed. An empty or {@code null}
     *                package name will result in a {@code null} return value.
     * @return a valid {@link ResolveInfo} instance for the application
     * package specified by the package name parameter; otherwise
     * {@code null} is returned.
     */
    public static ResolveInfo getLauncherActivity(Context context, String appPkg) {
        ResolveInfo resolveInfo = null;
        if (!StringUtils.isNullOrEmpty(appPkg)) {
            Intent intentToResolve = new Intent(Intent.ACTION_MAIN);
            intentToResolve.addCategory(Intent.CATEGORY_LAUNCHER);
            intentToResolve.setPackage(appPkg);
            // Flags 0 means default resolution; null comes back when no launcher activity matches
            // the package.
            resolveInfo = context.getPackageManager().resolveActivity(
                    intentToResolve, 0
            );
        }

        return resolveInfo;
    }

    /**
     * @param context     the context used to obtain the package manager.
     * @param packageName the package of the app.
     * @return the label of the app; its package name if it is not installed.
     */
    public static String getLabel(Context context, String packageName) {
        // An uninstalled package gives NameNotFoundException, caught below.
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /**
     * Starts the uninstall of this app.
     *
     * @param context the context whose package is uninstalled and which starts the uninstall
     *                activity.
     */
    public static void uninstallApp(Context context) {
        // Always targets the calling app's own package.
        startUninstall(context, context.getPackageName());
    }

    private static void startUninstall(Context context, String appPackage) {

        // The system asks the user to confirm before anything is removed.
        Intent deleteIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        deleteIntent.setData(packageUri(appPackage));
        context.startActivity(deleteIntent);
    }

    private static Uri packageUri(String appPackage) {
        // Example: "com.example.app" gives the URI package:com.example.app.
        return Uri.parse(String.format("%s%s", "package:", appPackage));
    }
}
