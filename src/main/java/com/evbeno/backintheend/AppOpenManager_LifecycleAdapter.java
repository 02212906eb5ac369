package com.evbeno.backintheend;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

 /**
  * Forwards only ON_START to AppOpenManager.onStart. onAny calls and all other events are ignored.
  */
 public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter
 {
     public final AppOpenManager appOpenManager;
 
     public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager)
    {
         this.appOpenManager = appOpenManager;
    }
 
     @Override
     public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
     {
         boolean hasLogger = logger != null;
         if (onAny)
         {
             return;
         }
         if (event == Lifecycle.Event.ON_START)
         {
             if (hasLogger)
             {
                 // Skip the call if onStart was already delivered for this event.
                 // approveCall tests and sets bit 1 under "onStart", so a repeat with the same
                 // logger is dropped. Without a logger, every event calls through.
                 if (!logger.approveCall("onStart", 1))
                 {
                     return;
                 }
             }
             appOpenManager.onStart();
            return;
         }
     }
 }
