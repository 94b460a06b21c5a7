/*
 * Stand-in for the WFC class com.ms.wfc.ui.Control, on Swing: the calls that the controls of a
 * form share. Each control is a Swing component, which already has the first three.
 */
package com.ms.wfc.ui;

public interface Control
{
   void setLocation(int x, int y);

   void setSize(int width, int height);

   void setText(String text);

   default void setLocation(Point p)
   {
      setLocation(p.x, p.y);
   }

   default void setSize(Point p)
   {
      setSize(p.x, p.y);
   }

   /** Swing orders the focus by the order of the controls; the index does nothing here. */
   default void setTabIndex(int index)
   {
   }
}
