/*
 * Stand-in for the WFC class com.ms.wfc.core.Container: the designer's holder of components that
 * a form disposes with itself. Nothing is put into it here, so there is nothing to dispose.
 */
package com.ms.wfc.core;

public class Container
{
   public void dispose()
   {
   }
}
