/*
 * Stand-in for the WFC class com.ms.wfc.ui.TrackBar, on Swing.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import javax.swing.JSlider;

public class TrackBar extends JSlider implements Control
{
   /** Starts at value 0, as a WFC track bar does. */
   public TrackBar()
   {
      super(0, 100, 0);
   }

   /** A track bar shows no text; the text names it. */
   public void setText(String text)
   {
      setName(text);
   }

   /** Swing sizes the slider by the size given; nothing to do here. */
   public void setAutoSize(boolean value)
   {
   }

   /** Style 0 draws no ticks, the others a tick at each value. */
   public void setTickStyle(int style)
   {
      setMinorTickSpacing(1);
      setPaintTicks(style != 0);
   }

   /** Each change of the value, dragged or set, calls the handler; a change of range alone does not. */
   public void addOnValueChanged(EventHandler handler)
   {
      int[] last = {getValue()};
      addChangeListener(c ->
      {
         if (getValue() != last[0])
         {
            last[0] = getValue();
            handler.invoke(this, new Event());
         }
      });
   }
}
