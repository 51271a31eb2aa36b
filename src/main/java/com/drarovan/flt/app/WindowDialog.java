/*
 * Keeps the dialog's content as an ordered list of rows and sends every change made by the user
 * through one path: change() stores the new value in the row and then runs the row's action. The
 * constructor runs the builder once, and refresh() clears the rows and runs it again, so the
 * builder must read the current state each time. open() attaches an optional native dialog and a
 * close callback, and close() runs its work at most once per open. Headless callers use setText,
 * setChecked, choose and press, which find a row by its kind and label.
 */
package com.drarovan.flt.app;

import com.drarovan.windowing_system.NativeDialog;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A dialog of the project window: a title over rows of text lines, text fields, check boxes, choices and
 * buttons, which its builder adds. A change of a field or a press of a button runs the row's action; refresh()
 * builds the rows again when an action changed what they show. The frame shows the dialog through the
 * windowing stand-in; headless, the caller sets the fields and presses the buttons by label, as a user does.
 */
public class WindowDialog
{
   /**
    * Runs in the constructor and again on every refresh(), each time into an empty row list, so
    * one call must add every row the dialog shows.
    */
   public interface Builder
   {
      void build(WindowDialog dialog);
   }

   private enum Kind
   {
      LINE, TEXT, CHECK, CHOICE, BUTTON
   }

   /**
    * mValue holds a String for text and choice rows, a Boolean for check rows, and null for lines
    * and buttons. mOptions is set only for choices. mAction is null for lines and takes the new
    * value, or null for a button.
    */
   private static final class Row
   {
      private final Kind mKind;
      private final String mLabel;
      private Object mValue;
      private final List<String> mOptions;
      private final Consumer<Object> mAction;

      private Row(final Kind kind, final String label, final Object value, final List<String> options, final Consumer<Object> action)
      {
         mKind = kind;
         mLabel = label;
         mValue = value;
         mOptions = options;
         mAction = action;
      }
   }

   private final String mTitle;
   private final Builder mBuilder;
   private final List<Row> mRows = new ArrayList<>();
   /**
    * Null means headless, and then fill() and the native calls in refresh() and close() are
    * skipped.
    */
   private NativeDialog mNative;
   private Runnable mOnClose;
   /**
    * True from open() until the first close(), so a second close() does nothing and onClose runs
    * once.
    */
   private boolean mOpen;

   public WindowDialog(final String title, final Builder builder)
   {
      mTitle = title;
      mBuilder = builder;
      // The builder runs while the dialog is being constructed, before it has been opened.
      builder.build(this);
   }

   public String getTitle()
   {
      return mTitle;
   }

   public void addLine(final String text)
   {
      mRows.add(new Row(Kind.LINE, text, null, null, null));
   }

   public void addText(final String label, final String value, final Consumer<String> onChange)
   {
      // The typed consumer is wrapped into an Object consumer with a cast, so all rows share one
      // action type, and the value given back for a text row must be a String.
      mRows.add(new Row(Kind.TEXT, label, value, null, newValue -> onChange.accept((String) newValue)));
   }

   public void addCheck(final String label, final boolean value, final Consumer<Boolean> onChange)
   {
      mRows.add(new Row(Kind.CHECK, label, value, null, newValue -> onChange.accept((Boolean) newValue)));
   }

   public void addChoice(final String label, final List<String> options, final String selected, final Consumer<String> onChange)
   {
      mRows.add(new Row(Kind.CHOICE, label, selected, options, value -> onChange.accept((String) value)));
   }

   public void addButton(final String label, final Runnable action)
   {
      mRows.add(new Row(Kind.BUTTON, label, null, null, value -> action.run()));
   }

   /**
    * A linear search for the first row with both the kind and the label. A text field and a button
    * may share a label without clashing, and among duplicates of one kind the first row wins. An
    * unknown label throws at once instead of returning null.
    */
   private Row row(final Kind kind, final String label)
   {
      for (final Row row : mRows)
         if (row.mKind == kind && row.mLabel.equals(label))
            return row;
      throw new IllegalArgumentException("No " + kind.name().toLowerCase() + " " + label + " in the dialog " + mTitle);
   }

   /**
    * The value is stored before the action runs, so an action that reads getText or isChecked sees
    * the new value. If that action calls refresh(), the row list is rebuilt and this row object
    * drops out of it.
    */
   private void change(final Row row, final Object value)
   {
      row.mValue = value;
      row.mAction.accept(value);
   }

   // What the user does in the dialog: type into a field, tick a box, pick a choice, press a button.
   public void setText(final String label, final String value)
   {
      change(row(Kind.TEXT, label), value);
   }

   public void setChecked(final String label, final boolean value)
   {
      change(row(Kind.CHECK, label), value);
   }

   public void choose(final String label, final String option)
   {
      final Row row = row(Kind.CHOICE, label);
      // An option that is not offered is rejected before any value or action changes.
      if (!row.mOptions.contains(option))
         throw new IllegalArgumentException("No choice " + option + " for " + label + " " + row.mOptions);
      change(row, option);
   }

   public void press(final String label)
   {
      // A button stores no value, so press skips change() and hands the action null.
      row(Kind.BUTTON, label).mAction.accept(null);
   }

   public String getText(final String label)
   {
      return (String) row(Kind.TEXT, label).mValue;
   }

   public boolean isChecked(final String label)
   {
      return (Boolean) row(Kind.CHECK, label).mValue;
   }

   /**
    * Returns a new list on each call, holding only the LINE rows in row order.
    */
   public List<String> getLines()
   {
      final List<String> lines = new ArrayList<>();
      for (final Row row : mRows)
         if (row.mKind == Kind.LINE)
            lines.add(row.mLabel);
      return lines;
   }

   // Builds the rows again from what they show now.
   public void refresh()
   {
      // Without this clear, each run of the builder would append a second copy of every row.
      mRows.clear();
      mBuilder.build(this);
      if (mNative != null)
      {
         // The native dialog is emptied and then filled from the new rows, and fill() shows it
         // again.
         mNative.clear();
         fill();
      }
   }

   private void fill()
   {
      for (final Row row : mRows)
      {
         switch (row.mKind)
         {
         case LINE:
            mNative.addLine(row.mLabel);
            break;
         case TEXT:
            // Edits in the native widgets go through change(), the same path setText takes, so the
            // row's stored value follows the widget.
            mNative.addText(row.mLabel, (String) row.mValue, value -> change(row, value));
            break;
         case CHECK:
            mNative.addCheck(row.mLabel, (Boolean) row.mValue, value -> change(row, value));
            break;
         case CHOICE:
            mNative.addChoice(row.mLabel, row.mOptions, (String) row.mValue, value -> change(row, value));
            break;
         // The only kind left here is BUTTON.
         default:
            mNative.addButton(row.mLabel, () -> row.mAction.accept(null));
            break;
         }
      }
      mNative.show();
   }

   // Opens the dialog, shown through the native dialog when there is one; onClose runs when it closes.
   void open(final NativeDialog nativeDialog, final Runnable onClose)
   {
      mNative = nativeDialog;
      mOnClose = onClose;
      mOpen = true;
      if (mNative != null)
      {
         // A close from the native side calls close(), and mOpen is already false by the time
         // close() in turn closes the native dialog.
         mNative.setOnClosed(this::close);
         fill();
      }
   }

   public boolean isOpen()
   {
      return mOpen;
   }

   public void close()
   {
      if (!mOpen)
         return;
      // Cleared before the native dialog is closed, so a close callback that re-enters close()
      // returns at the guard above.
      mOpen = false;
      if (mNative != null)
         mNative.close();
      if (mOnClose != null)
         mOnClose.run();
   }
}
