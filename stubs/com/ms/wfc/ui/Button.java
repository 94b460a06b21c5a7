/*
 * Stand-in for the WFC class com.ms.wfc.ui.Button, on Swing.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import javax.swing.JButton;

public class Button extends JButton implements Control
{
   /** A click calls the handler. */
   public void addOnClick(EventHandler handler)
   {
      addActionListener(a -> handler.invoke(this, new Event()));
   }
}
