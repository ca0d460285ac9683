/*
 * Collects the AppModule and builds a DaggerAppComponent; setModule must be called before build.
 */
package com.allelix.android.tools.applock.application;

import app.di.Preconditions;

public final class DaggerAppComponentBuilder  {
  AppModule module;
  
  DaggerAppComponentBuilder() {}
  
  public AppComponent build() {  
    // Without a module, build throws IllegalStateException with a message naming AppModule's
    // canonical class name.
    if (module == null) {
      throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent(this);
  }
  
  public DaggerAppComponentBuilder setModule(AppModule module) {  
    this.module = Preconditions.checkNotNull(module);
    return this;
  }
}
