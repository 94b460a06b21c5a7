/*
 * Stand-in for the WFC class com.ms.wfc.core.EventHandler: calls the target's method of the given
 * name that takes (Object sender, Event e), private ones included.
 */
package com.ms.wfc.core;

import java.lang.reflect.Method;

public class EventHandler
{
   private final Object target;
   private final Method method;

   public EventHandler(Object target, String methodName)
   {
      this.target = target;
      try
      {
         method = target.getClass().getDeclaredMethod(methodName, Object.class, Event.class);
         method.setAccessible(true);
      }
      catch (NoSuchMethodException e)
      {
         throw new IllegalArgumentException(methodName, e);
      }
   }

   public void invoke(Object sender, Event e)
   {
      try
      {
         method.invoke(target, sender, e);
      }
      catch (ReflectiveOperationException x)
      {
         throw new RuntimeException(x.getCause() != null ? x.getCause() : x);
      }
   }
}
