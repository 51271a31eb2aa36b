/*
 * Extends the save-dialog base with a clip file-type prefix and twenty-one boolean flags, four on
 * what to save and the rest on layout. Each flag has its own ListenerList, a getter, a setter that
 * fires only on a real change, and on and observe registration methods; the four save flags also
 * get apply methods. Change events carry the state, the new value and the old value, in that
 * order.
 */
package unnamed;

import com.drarovan.ramona.core.ModelState;
import com.drarovan.ramona.core.NodeState;

// The state of the save-clip dialog: what it saves and its layout flags, each told to its own listeners on a
// real change. An observer hears the value now and at each change; a change listener only at each change.
public class DialogState extends SaveClipOrPresetDialog implements PanelState, ViewState, ElementState, NodeState, ModelState
{
   /**
    * Package-visible: code in this package can write these four directly, and such writes skip the
    * listeners entirely.
    */
   boolean saveDevices;
   boolean saveDocument;
   boolean saveAsPreset;
   boolean saveSelectedOnly;
   /**
    * Private layout flags, written only inside this class; all start false.
    */
   private boolean width;
   private boolean height;
   private boolean startX;
   private boolean startY;
   private boolean endX;
   private boolean endY;
   private boolean alignment;
   private boolean padding;
   private boolean color;
   private boolean icon;
   private boolean text;
   private boolean tooltip;
   private boolean title;
   private boolean order;
   private boolean enabled;
   private boolean visible;
   private boolean label;
   /**
    * One list per flag, so a listener hears only the flag it was registered for.
    */
   private final ListenerList saveDevicesListeners = new ListenerList();
   private final ListenerList saveDocumentListeners = new ListenerList();
   private final ListenerList saveAsPresetListeners = new ListenerList();
   private final ListenerList saveSelectedOnlyListeners = new ListenerList();
   private final ListenerList widthListeners = new ListenerList();
   private final ListenerList heightListeners = new ListenerList();
   private final ListenerList startXListeners = new ListenerList();
   private final ListenerList startYListeners = new ListenerList();
   private final ListenerList endXListeners = new ListenerList();
   private final ListenerList endYListeners = new ListenerList();
   private final ListenerList alignmentListeners = new ListenerList();
   private final ListenerList paddingListeners = new ListenerList();
   private final ListenerList colorListeners = new ListenerList();
   private final ListenerList iconListeners = new ListenerList();
   private final ListenerList textListeners = new ListenerList();
   private final ListenerList tooltipListeners = new ListenerList();
   private final ListenerList titleListeners = new ListenerList();
   private final ListenerList orderListeners = new ListenerList();
   private final ListenerList enabledListeners = new ListenerList();
   private final ListenerList visibleListeners = new ListenerList();
   private final ListenerList labelListeners = new ListenerList();

   @Override
   protected String getFileTypePrefix()
   {
      // Fixed to "clip" for every instance.
      return "clip";
   }

   @Override
   public boolean isSet()
   {
      // Reports the inherited ready field unchanged.
      return ready;
   }

   public boolean getSaveDevices()
   {
      return saveDevices;
   }

   public void setSaveDevices(boolean value)
   {
      // Captured before the field is overwritten, so the event can carry the previous value.
      final boolean old = saveDevices;
      saveDevices = value;
      // Going false to true fires (this, true, false); writing true again fires nothing.
      if (old != value)
         saveDevicesListeners.fireValueChanged(this, value, old);
   }

   public void applySaveDevices(boolean value)
   {
      // Same as setSaveDevices, including the change-only firing.
      setSaveDevices(value);
   }

   public void onSaveDevicesChanged(ValueListener listener)
   {
      // Registers for later changes only; the listener is not told the current value.
      saveDevicesListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeSaveDevices(ValueListener listener)
   {
      // Registers first, then reports the current value once as a Boolean, so the listener sees
      // the present state and every change after it.
      saveDevicesListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(saveDevices));
   }

   public boolean getSaveDocument()
   {
      return saveDocument;
   }

   public void setSaveDocument(boolean value)
   {
      final boolean old = saveDocument;
      saveDocument = value;
      // Same change-only rule: saveDocument listeners hear a flip, never a repeated value.
      if (old != value)
         saveDocumentListeners.fireValueChanged(this, value, old);
   }

   public void applySaveDocument(boolean value)
   {
      // Routes through the setter, so applying the value already held stays silent.
      setSaveDocument(value);
   }

   public void onSaveDocumentChanged(ValueListener listener)
   {
      // No immediate call here, unlike observeSaveDocument.
      saveDocumentListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeSaveDocument(ValueListener listener)
   {
      // The immediate call uses the value at registration time; a later flip reaches the same
      // listener through fireValueChanged.
      saveDocumentListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(saveDocument));
   }

   public boolean getSaveAsPreset()
   {
      return saveAsPreset;
   }

   public void setSaveAsPreset(boolean value)
   {
      final boolean old = saveAsPreset;
      saveAsPreset = value;
      // Compares against the saved old value: true over true fires nothing, true over false fires
      // once.
      if (old != value)
         saveAsPresetListeners.fireValueChanged(this, value, old);
   }

   public void applySaveAsPreset(boolean value)
   {
      // Delegates to setSaveAsPreset, so listeners fire only on a flip.
      setSaveAsPreset(value);
   }

   public void onSaveAsPresetChanged(ValueListener listener)
   {
      saveAsPresetListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeSaveAsPreset(ValueListener listener)
   {
      // Boolean.valueOf boxes the flag, so the listener receives Boolean.TRUE or Boolean.FALSE.
      saveAsPresetListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(saveAsPreset));
   }

   public boolean getSaveSelectedOnly()
   {
      return saveSelectedOnly;
   }

   public void setSaveSelectedOnly(boolean value)
   {
      final boolean old = saveSelectedOnly;
      saveSelectedOnly = value;
      // With saveSelectedOnly true, setSaveSelectedOnly(false) fires (this, false, true) and a
      // second false fires nothing.
      if (old != value)
         saveSelectedOnlyListeners.fireValueChanged(this, value, old);
   }

   public void applySaveSelectedOnly(boolean value)
   {
      // Delegates to the setter, keeping the change-only firing.
      setSaveSelectedOnly(value);
   }

   public void onSaveSelectedOnlyChanged(ValueListener listener)
   {
      saveSelectedOnlyListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeSaveSelectedOnly(ValueListener listener)
   {
      // Current value first, then every later change, all on saveSelectedOnlyListeners.
      saveSelectedOnlyListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(saveSelectedOnly));
   }

   public boolean getWidth()
   {
      return width;
   }

   public void setWidth(boolean value)
   {
      final boolean old = width;
      width = value;
      // Width follows the same pattern: write, then fire with new and old only when they differ.
      if (old != value)
         widthListeners.fireValueChanged(this, value, old);
   }

   public void onWidthChanged(ValueListener listener)
   {
      widthListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeWidth(ValueListener listener)
   {
      widthListeners.addListener(listener);
      // Reports width right after registering, so a late observer does not wait for the next flip.
      listener.eventOccurred(Boolean.valueOf(width));
   }

   public boolean isHeight()
   {
      return height;
   }

   public void setHeight(boolean value)
   {
      final boolean old = height;
      height = value;
      // Height listeners hear only real changes; setting the held value is silent.
      if (old != value)
         heightListeners.fireValueChanged(this, value, old);
   }

   public void onHeightChanged(ValueListener listener)
   {
      heightListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeHeight(ValueListener listener)
   {
      heightListeners.addListener(listener);
      // The listener is told the height flag at once and on each later flip.
      listener.eventOccurred(Boolean.valueOf(height));
   }

   public boolean getStartX()
   {
      return startX;
   }

   public void setStartX(boolean value)
   {
      final boolean old = startX;
      startX = value;
      // Setting startX true while it is false fires once with (this, true, false); a second
      // setStartX(true) is silent.
      if (old != value)
         startXListeners.fireValueChanged(this, value, old);
   }

   public void onStartXChanged(ValueListener listener)
   {
      startXListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeStartX(ValueListener listener)
   {
      startXListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(startX));
   }

   public boolean getStartY()
   {
      return startY;
   }

   public void setStartY(boolean value)
   {
      final boolean old = startY;
      startY = value;
      // startY has its own list, so a startX listener never hears this flag.
      if (old != value)
         startYListeners.fireValueChanged(this, value, old);
   }

   public void onStartYChanged(ValueListener listener)
   {
      startYListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeStartY(ValueListener listener)
   {
      startYListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(startY));
   }

   public boolean getEndX()
   {
      return endX;
   }

   public void setEndX(boolean value)
   {
      final boolean old = endX;
      endX = value;
      // endX changes fire on endXListeners only, and only when the value flips.
      if (old != value)
         endXListeners.fireValueChanged(this, value, old);
   }

   public void onEndXChanged(ValueListener listener)
   {
      endXListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeEndX(ValueListener listener)
   {
      endXListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(endX));
   }

   public boolean getEndY()
   {
      return endY;
   }

   public void setEndY(boolean value)
   {
      final boolean old = endY;
      endY = value;
      // endY fires with the new value first, then the old one.
      if (old != value)
         endYListeners.fireValueChanged(this, value, old);
   }

   public void onEndYChanged(ValueListener listener)
   {
      endYListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeEndY(ValueListener listener)
   {
      endYListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(endY));
   }

   public boolean getAlignment()
   {
      return alignment;
   }

   public void setAlignment(boolean value)
   {
      final boolean old = alignment;
      alignment = value;
      // alignment listeners hear a change only after the field already holds the new value.
      if (old != value)
         alignmentListeners.fireValueChanged(this, value, old);
   }

   public void onAlignmentChanged(ValueListener listener)
   {
      alignmentListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeAlignment(ValueListener listener)
   {
      alignmentListeners.addListener(listener);
      // Immediate report of alignment, then later changes.
      listener.eventOccurred(Boolean.valueOf(alignment));
   }

   public boolean getPadding()
   {
      return padding;
   }

   public void setPadding(boolean value)
   {
      final boolean old = padding;
      padding = value;
      // padding false to true fires (this, true, false); false over false fires nothing.
      if (old != value)
         paddingListeners.fireValueChanged(this, value, old);
   }

   public void onPaddingChanged(ValueListener listener)
   {
      paddingListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observePadding(ValueListener listener)
   {
      paddingListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(padding));
   }

   public boolean getColor()
   {
      return color;
   }

   public void setColor(boolean value)
   {
      final boolean old = color;
      color = value;
      // color follows the same write-then-fire-on-change rule as the other flags.
      if (old != value)
         colorListeners.fireValueChanged(this, value, old);
   }

   public void onColorChanged(ValueListener listener)
   {
      colorListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeColor(ValueListener listener)
   {
      colorListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(color));
   }

   public boolean getIcon()
   {
      return icon;
   }

   public void setIcon(boolean value)
   {
      final boolean old = icon;
      icon = value;
      // icon changes are reported only when old and new differ.
      if (old != value)
         iconListeners.fireValueChanged(this, value, old);
   }

   public void onIconChanged(ValueListener listener)
   {
      iconListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeIcon(ValueListener listener)
   {
      iconListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(icon));
   }

   public boolean getText()
   {
      return text;
   }

   public void setText(boolean value)
   {
      final boolean old = text;
      text = value;
      // text fires on its own list; the field is written before listeners run, so getText inside a
      // listener returns the new value.
      if (old != value)
         textListeners.fireValueChanged(this, value, old);
   }

   public void onTextChanged(ValueListener listener)
   {
      textListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeText(ValueListener listener)
   {
      textListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(text));
   }

   public boolean getTooltip()
   {
      return tooltip;
   }

   public void setTooltip(boolean value)
   {
      final boolean old = tooltip;
      tooltip = value;
      // tooltip listeners are called only on a flip.
      if (old != value)
         tooltipListeners.fireValueChanged(this, value, old);
   }

   public void onTooltipChanged(ValueListener listener)
   {
      tooltipListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeTooltip(ValueListener listener)
   {
      tooltipListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(tooltip));
   }

   /**
    * The title flag has a getter and registration methods but no setter here.
    */
   public boolean getTitle()
   {
      return title;
   }

   public void onTitleChanged(ValueListener listener)
   {
      titleListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeTitle(ValueListener listener)
   {
      titleListeners.addListener(listener);
      // Reports the title flag as it stands at registration.
      listener.eventOccurred(Boolean.valueOf(title));
   }

   public boolean getOrder()
   {
      return order;
   }

   public void setOrder(boolean value)
   {
      final boolean old = order;
      order = value;
      // order changes fire with (this, new, old) only when the value flips.
      if (old != value)
         orderListeners.fireValueChanged(this, value, old);
   }

   public void onOrderChanged(ValueListener listener)
   {
      orderListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeOrder(ValueListener listener)
   {
      orderListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(order));
   }

   public boolean getEnabled()
   {
      return enabled;
   }

   public void setEnabled(boolean value)
   {
      final boolean old = enabled;
      enabled = value;
      // enabled false to true fires once; repeating setEnabled(true) is silent.
      if (old != value)
         enabledListeners.fireValueChanged(this, value, old);
   }

   public void onEnabledChanged(ValueListener listener)
   {
      enabledListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeEnabled(ValueListener listener)
   {
      enabledListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(enabled));
   }

   public boolean getVisible()
   {
      return visible;
   }

   public void setVisible(boolean value)
   {
      final boolean old = visible;
      visible = value;
      // visible listeners are told only of real changes.
      if (old != value)
         visibleListeners.fireValueChanged(this, value, old);
   }

   public void onVisibleChanged(ValueListener listener)
   {
      visibleListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeVisible(ValueListener listener)
   {
      visibleListeners.addListener(listener);
      listener.eventOccurred(Boolean.valueOf(visible));
   }

   public boolean getLabel()
   {
      return label;
   }

   public void setLabel(boolean value)
   {
      final boolean old = label;
      label = value;
      // label true to false fires (this, false, true); false again fires nothing.
      if (old != value)
         labelListeners.fireValueChanged(this, value, old);
   }

   public void onLabelChanged(ValueListener listener)
   {
      labelListeners.addListener(listener);
   }

   @SuppressWarnings("unchecked")
   public void observeLabel(ValueListener listener)
   {
      labelListeners.addListener(listener);
      // Reports the label flag at once, then every later flip.
      listener.eventOccurred(Boolean.valueOf(label));
   }
}
