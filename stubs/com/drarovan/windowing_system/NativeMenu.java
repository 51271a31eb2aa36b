package com.drarovan.windowing_system;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.border.EmptyBorder;

// Stands in for the windowing system's popup menu: a Swing popup built entry by entry; choosing an item
// runs its action on Swing's event thread.
public class NativeMenu
{
   private final Container mMenu;

   public NativeMenu()
   {
      this(new JPopupMenu());
   }

   private NativeMenu(final Container menu)
   {
      mMenu = menu;
   }

   public void addHeader(final String title)
   {
      final JLabel label = new JLabel(title);
      label.setFont(label.getFont().deriveFont(Font.BOLD));
      label.setBorder(new EmptyBorder(2, 6, 2, 6));
      mMenu.add(label);
   }

   public void addItem(final String label, final boolean enabled, final Runnable action)
   {
      add(new JMenuItem(label), enabled, action);
   }

   public void addCheckItem(final String label, final boolean checked, final Runnable action)
   {
      add(new JCheckBoxMenuItem(label, checked), true, action);
   }

   private void add(final JMenuItem item, final boolean enabled, final Runnable action)
   {
      item.setEnabled(enabled);
      item.addActionListener(event -> action.run());
      mMenu.add(item);
   }

   public void addSeparator()
   {
      mMenu.add(new JPopupMenu.Separator());
   }

   public NativeMenu addSubmenu(final String label)
   {
      final JMenu submenu = new JMenu(label);
      mMenu.add(submenu);
      return new NativeMenu(submenu);
   }

   void show(final Component invoker, final int x, final int y)
   {
      ((JPopupMenu) mMenu).show(invoker, x, y);
   }
}
