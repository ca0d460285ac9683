/*
 * Collects an AppModule and builds a DaggerAccessibilityComponent. It fills in a default
 * AccessibilityModule because there is no setter for it.
 */
package com.allelix.android.tools.applock.c;

import com.allelix.android.tools.applock.application.AppModule;

import app.di.Preconditions;

public final class AccessibilityComponentBuilder  {
  AppModule module;
  AccessibilityModule accessibilityModule;
  
  AccessibilityComponentBuilder() {}
  
  public AccessibilityComponentBuilder setModule(AppModule module) {  
    this.module = Preconditions.checkNotNull(module);
    return this;
  }
  
  public AccessibilityComponent build() {  
    // setModule must run first; otherwise build throws IllegalStateException naming AppModule.
    if (module == null) {
      throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
    }
    if (accessibilityModule == null) {
      this.accessibilityModule = new AccessibilityModule();
    }
    return new DaggerAccessibilityComponent(this);
  }
}
