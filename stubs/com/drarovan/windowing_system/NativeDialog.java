package com.drarovan.windowing_system;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.function.Consumer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Stands in for the windowing system's dialog window: a Swing dialog over the frame, row under row, of text
// lines, labelled text fields, check boxes, choices and buttons; each change runs its action on Swing's event
// thread. Closing it by the window's close box or Escape tells the caller; built again, it keeps its scroll.
public class NativeDialog
{
   private final JDialog mDialog;
   private final JPanel mRows = new JPanel(new GridBagLayout());
   private final JScrollPane mScroll = new JScrollPane(mRows);
   private int mRow;
   private int mScrolled;
   private Runnable mOnClosed;
   private boolean mClosing;

   public NativeDialog(final NativeWindow owner, final String title)
   {
      mDialog = new JDialog(owner.getFrame(), title, false);
      mScroll.getVerticalScrollBar().setUnitIncrement(24);
      mDialog.setContentPane(mScroll);
      mDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      // Escape closes it as its close box does.
      mDialog.getRootPane().registerKeyboardAction(event -> mDialog.dispose(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                                                   JComponent.WHEN_IN_FOCUSED_WINDOW);
      mDialog.addWindowListener(new WindowAdapter()
      {
         @Override
         public void windowClosed(final WindowEvent event)
         {
            if (!mClosing && mOnClosed != null)
               mOnClosed.run();
         }
      });
   }

   public void setOnClosed(final Runnable onClosed)
   {
      mOnClosed = onClosed;
   }

   private void add(final JComponent label, final JComponent field)
   {
      final GridBagConstraints constraints = new GridBagConstraints();
      constraints.gridy = mRow++;
      constraints.insets = new Insets(3, 8, 3, 8);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      if (field == null)
      {
         constraints.gridwidth = 2;
         mRows.add(label, constraints);
         return;
      }
      mRows.add(label, constraints);
      constraints.gridx = 1;
      constraints.weightx = 1;
      mRows.add(field, constraints);
   }

   public void addLine(final String text)
   {
      add(new JLabel(text), null);
   }

   public void addText(final String label, final String value, final Consumer<String> onChange)
   {
      final JTextField field = new JTextField(value, 24);
      field.getDocument().addDocumentListener(new DocumentListener()
      {
         @Override
         public void insertUpdate(final DocumentEvent event)
         {
            onChange.accept(field.getText());
         }

         @Override
         public void removeUpdate(final DocumentEvent event)
         {
            onChange.accept(field.getText());
         }

         @Override
         public void changedUpdate(final DocumentEvent event)
         {
            onChange.accept(field.getText());
         }
      });
      add(new JLabel(label), field);
   }

   public void addCheck(final String label, final boolean value, final Consumer<Boolean> onChange)
   {
      final JCheckBox box = new JCheckBox(label, value);
      box.addActionListener(event -> onChange.accept(box.isSelected()));
      add(box, null);
   }

   public void addChoice(final String label, final List<String> options, final String selected, final Consumer<String> onChange)
   {
      final JComboBox<String> box = new JComboBox<>(options.toArray(new String[0]));
      box.setSelectedItem(selected);
      box.addActionListener(event -> onChange.accept((String) box.getSelectedItem()));
      add(new JLabel(label), box);
   }

   public void addButton(final String label, final Runnable action)
   {
      final JButton button = new JButton(label);
      button.addActionListener(event -> action.run());
      add(button, null);
   }

   // Takes every row away, for the rows to be added again where the dialog was scrolled to.
   public void clear()
   {
      mScrolled = mScroll.getVerticalScrollBar().getValue();
      mRows.removeAll();
      mRow = 0;
   }

   public void show()
   {
      mRows.revalidate();
      mDialog.pack();
      // A long dialog scrolls within the screen's height.
      final int most = mDialog.getGraphicsConfiguration().getBounds().height * 3 / 4;
      if (mDialog.getHeight() > most)
         mDialog.setSize(mDialog.getWidth() + 24, most);
      mDialog.validate();
      mScroll.getVerticalScrollBar().setValue(mScrolled);
      if (!mDialog.isVisible())
      {
         mDialog.setLocationRelativeTo(mDialog.getOwner());
         mDialog.setVisible(true);
      }
      mRows.repaint();
   }

   public void close()
   {
      mClosing = true;
      mDialog.dispose();
   }
}
