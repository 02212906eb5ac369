package com.evbeno.backintheend;

import d.m.d_2;
import d.m.e_2;
import d.m.i;
import d.m.n;

 /**
  * Forwards only ON_START to AppOpenManager.onStart. onAny calls and all other events are ignored.
  */
 public class AppOpenManager_LifecycleAdapter implements d_2
 {
     public final AppOpenManager appOpenManager;
 
     public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager)
    {
         this.appOpenManager = appOpenManager;
    }
 
     @Override
     public void a(i owner, e_2.a event, boolean onAny, n logger)
     {
         boolean hasLogger = logger != null;
         if (onAny)
         {
             return;
         }
         if (event == e_2.a.ON_START)
         {
             if (hasLogger)
             {
                 // Skip the call if onStart was already delivered for this event.
                 Integer previous = logger.a.get("onStart");
                 int previousMask = previous != null ? previous : 0;
                 // Bit 1 under "onStart" in logger.a marks delivery. It is set before the call, so
                 // a repeat with the same logger is dropped. Without a logger, every event calls
                 // through.
                 boolean wasCalled = (previousMask & 1) != 0;
                 logger.a.put("onStart", previousMask | 1);
                 if (wasCalled)
                 {
                     return;
                 }
             }
             appOpenManager.onStart();
            return;
         }
     }
 }
