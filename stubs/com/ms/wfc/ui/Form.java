/*
 * Stand-in for the WFC class com.ms.wfc.ui.Form, on Swing: showDialog returns once the dialog is
 * closed, not when it is hidden, so a handler may hide it and show it again.
 */
package com.ms.wfc.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.concurrent.CountDownLatch;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

public class Form extends JDialog
{
   private final CountDownLatch closed = new CountDownLatch(1);
   private Button cancelButton;
   private boolean centred;
   private int dialogResult;

   public Form()
   {
      // The close box clicks the cancel button, as in a Windows dialog.
      setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      addWindowListener(new WindowAdapter()
      {
         public void windowClosing(WindowEvent e)
         {
            cancelButton.doClick();
         }
      });
   }

   public void setText(String text)
   {
      setTitle(text);
   }

   /** Swing does not scale by font size. */
   public void setAutoScaleBaseSize(Point size)
   {
   }

   /** Style 1 is a fixed single border: the size cannot be changed. */
   public void setBorderStyle(int style)
   {
      setResizable(style != 1);
   }

   /** Esc clicks this button. */
   public void setCancelButton(Button button)
   {
      cancelButton = button;
      getRootPane().registerKeyboardAction(a -> button.doClick(),
         KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
   }

   /** Sizes the inside of the window. */
   public void setClientSize(Point size)
   {
      getContentPane().setPreferredSize(new Dimension(size.x, size.y));
   }

   /** A Swing dialog has neither box. */
   public void setMaximizeBox(boolean value)
   {
   }

   public void setMinimizeBox(boolean value)
   {
   }

   /** Position 1 centres the window on the screen. */
   public void setStartPosition(int position)
   {
      centred = position == 1;
   }

   /** Places the controls at the locations and sizes that they were given. */
   public void setNewControls(Control[] controls)
   {
      getContentPane().setLayout(null);
      for (Control control : controls)
         getContentPane().add((Component) control);
   }

   public void setDialogResult(int result)
   {
      dialogResult = result;
   }

   /** Shows the dialog and returns its result once it is closed. */
   public int showDialog()
   {
      pack();
      if (centred)
         setLocationRelativeTo(null);
      setVisible(true);
      try
      {
         closed.await();
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
      }
      return dialogResult;
   }

   public void close()
   {
      dispose();
   }

   public void dispose()
   {
      super.dispose();
      closed.countDown();
   }
}
