/*
 * Builds a themed widget from twenty style parts, each made by a subclass factory and attached to
 * the widget under the key of the same name from the shared Keys instance. initialize and read
 * both fill the part fields; read creates only the parts the document left null. Seven parts
 * (border, font, gradient, padding, margin, icon, cursor) can be replaced. Their setters fire a
 * changing event, swap and attach the new part, run a hook, notify listeners and then detach the
 * old part. Listeners for those seven live in static maps shared by every widget, keyed by widget
 * instance, and dispose drops this widget's entries.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.base.serial.InvalidDocumentException;

import unnamed.ValueListener;
import unnamed.BorderSource;
import unnamed.GradientSource;
import unnamed.PaddingSource;
import unnamed.MarginSource;
import unnamed.IconSource;
import unnamed.CursorSource;
import unnamed.FontSource;
import unnamed.ThemeElement;
import unnamed.AvailIdSet;
import unnamed.ChangeSource;
import unnamed.ChildTypeInfo;
import unnamed.ValueSetting;
import unnamed.SessionStateStore;
import unnamed.DispatcherHandle;
import unnamed.ComponentRegistry;
import unnamed.ListenerList;

/**
 * Base of a themed widget. Each style part is created by a subclass and attached
 * to this widget under its key; listeners of the replaceable parts are kept in
 * shared maps keyed by widget.
 */
public abstract class ThemeWidget extends DispatcherHandle implements ThemeElement 
{

  /**
   * Creates a new instance.
   */
  protected ThemeWidget() 
  {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void initialize() 
  {
    // The base class is initialized before any part exists. Every factory then runs before any
    // part is attached, so a factory cannot rely on another part already being attached to this
    // widget.
    super.initialize();
    this.background = createBackground();
    this.foreground = createForeground();
    this.border = createBorder();
    this.font = createFont();
    this.gradient = createGradient();
    this.shadow = createShadow();
    this.padding = createPadding();
    this.margin = createMargin();
    this.icon = createIcon();
    this.cursor = createCursor();
    this.layout = createLayout();
    this.texture = createTexture();
    this.palette = createPalette();
    this.pattern = createPattern();
    this.highlight = createHighlight();
    this.outline = createOutline();
    this.tint = createTint();
    this.glow = createGlow();
    this.opacity = createOpacity();
    this.animation = createAnimation();
    // Each part is attached under its own key with this widget as owner. A factory that returned
    // null fails here with a NullPointerException, before any later part is attached.
    background.attach(getKeys().background(), this);
    foreground.attach(getKeys().foreground(), this);
    border.attach(getKeys().border(), this);
    font.attach(getKeys().font(), this);
    gradient.attach(getKeys().gradient(), this);
    shadow.attach(getKeys().shadow(), this);
    padding.attach(getKeys().padding(), this);
    margin.attach(getKeys().margin(), this);
    icon.attach(getKeys().icon(), this);
    cursor.attach(getKeys().cursor(), this);
    layout.attach(getKeys().layout(), this);
    texture.attach(getKeys().texture(), this);
    palette.attach(getKeys().palette(), this);
    pattern.attach(getKeys().pattern(), this);
    highlight.attach(getKeys().highlight(), this);
    outline.attach(getKeys().outline(), this);
    tint.attach(getKeys().tint(), this);
    glow.attach(getKeys().glow(), this);
    opacity.attach(getKeys().opacity(), this);
    animation.attach(getKeys().animation(), this);
  }

  // ------------------------------------------------------

  protected abstract Background createBackground();
  
  /**
   * Each factory is called once from initialize and again from read for any part still null after
   * reading, and each result is attached to this widget, so a call should return a new part rather
   * than one shared with another widget.
   */
  protected abstract Foreground createForeground();
  
  protected abstract Border createBorder();
  
  protected abstract Font createFont();
  
  protected abstract Gradient createGradient();
  
  protected abstract Shadow createShadow();
  
  protected abstract Padding createPadding();
  
  protected abstract Margin createMargin();
  
  protected abstract Icon createIcon();
  
  protected abstract Cursor createCursor();
  
  protected abstract Layout createLayout();
  
  protected abstract Texture createTexture();
  
  protected abstract Palette createPalette();
  
  protected abstract Pattern createPattern();
  
  protected abstract Highlight createHighlight();
  
  protected abstract Outline createOutline();
  
  protected abstract Tint createTint();
  
  protected abstract Glow createGlow();
  
  protected abstract Opacity createOpacity();
  
  /**
   * Unlike the other factories, the animation part is typed as the imported ValueSetting; it is
   * created and attached the same way as the rest.
   */
  protected abstract ValueSetting createAnimation();

  // ------------------------------------------------------
  protected Background background;
  
  /** {@inheritDoc} */
  public Background getBackground() 
  {
    // The background part has no setter and no listener map, so this field is assigned only in
    // initialize and read.
    return this.background;
  }

  // ------------------------------------------------------
  protected Foreground foreground;
  
  /** {@inheritDoc} */
  public Foreground getForeground() 
  {
    return this.foreground;
  }

  // ------------------------------------------------------
  protected Border border;

  /** {@inheritDoc} */
  public Border getBorder() 
  {
    // The getters of the seven replaceable parts assert isEditing() through checkCodeGen; the
    // getters of the read-only parts have no such check.
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    return this.border;
  }

  /**
   * @see {@link #applyBorder(BorderSource)}
   */
  protected void setBorder(Border border) 
  {
    // Precondition: a non-null part and an editing widget. With assertions disabled these checks
    // do not run, and a null argument fails at the equals call below.
    assert  (border != null);
    assert  (border instanceof Border);
    assert  isEditing();
    // Passing a part equal to the current one does nothing: no changing event, no attach, no hook
    // and no listener call. Equality is decided by the new part's equals method, not by identity.
    if (!border.equals(this.border)) 
    {
      // firing "changing" event
      fireChanging(getKeys().border(), this, border, true);
      // changing
      Border oldBorder = this.border;
      // fireChanging has already run with the new part while this field still held the old one, so
      // handlers of the changing event see the state before the swap.
      this.border = border;
      // auto-propagation
      if (border != null) 
      {
        // The new part is attached under the border key with this widget as owner, then adopted.
        // Both happen before the hook and the listeners run, so those callers see a fully
        // connected part.
        border.attach(getKeys().border(), this);
        adopt(border);
      }
      // The hook gets the old part while it is still attached, because the detach happens only at
      // the end of this method.
      onBorderReplaced(oldBorder);
      // firing event
      if (borderListeners != null) 
      {
        // Only listeners registered on this widget are notified. For example, if widgets A and B
        // each have a list and A's border changes, only A's list is called.
        ListenerList s = (ListenerList) borderListeners.get(this);
        if (s != null) 
        {
          // Listeners receive the new part first and the old part second, with an event naming
          // this widget and the border key.
          s.fireValueChanged(new com.drarovan.ramona.core.ValueEvent(this, getKeys().border()), border, oldBorder);
        }
      }
      if (oldBorder != null) 
      {
        // The old part is detached last by passing a null key and null owner, so the hook and the
        // listeners above still see it with its key and owner.
        oldBorder.attach((ChangeSource) null, (com.drarovan.ramona.core.Owner) null);
      }
    }
  }

  /**
   * This default hook only asserts the editing state. Subclasses can override it to react to a
   * replaced border; it runs after the new part is attached and before listeners are notified.
   */
  protected void onBorderReplaced(Border oldBorder) 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
  }


  /** {@inheritDoc} */
  public void applyBorder(BorderSource source) 
  {
    // The source is cast to Border. With assertions disabled, a source of another type fails with
    // a ClassCastException in this cast rather than at the assertion.
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(source instanceof Border);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    setBorder((Border) source);
  }

  /** Listeners of {@link #border} changes, keyed by widget. */
  static private java.util.HashMap borderListeners;

  /** {@inheritDoc} */
  public void addBorderListener(ValueListener listener) 
  {
    // Requires an editing widget that is not disposed. Adding listener L1 and then L2 to widget A
    // gives the shared map an entry A mapped to a list of two.
    assert  FloatWidgetTheme.checkCodeGen(listener != null);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(!isDisposed());
    if (borderListeners == null) 
    {
      // The shared map is created on the first registration by any widget, so it stays null until
      // a border listener is added somewhere.
      borderListeners = new java.util.HashMap();
    }
    ListenerList s = (ListenerList) borderListeners.get(this);
    if (s == null) 
    {
      s = new ListenerList();
      // A widget gets its own list only when its first listener is added.
      borderListeners.put(this, s);
    }
    s.addListener(listener);
  }

  /** {@inheritDoc} */
  public void removeBorderListener(ValueListener listener) 
  {
    assert  FloatWidgetTheme.checkCodeGen(listener != null);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    // This asserts that some border listener was added before; with assertions disabled, the null
    // test below makes the call a no-op instead.
    assert  FloatWidgetTheme.checkCodeGen(borderListeners != null);
    if (borderListeners != null) 
    {
      ListenerList s = (ListenerList) borderListeners.get(this);
      if (s != null) 
      {
        s.removeListener(listener);
        if (s.getListenerCount() == 0) 
        {
          // An empty list is dropped from the map. Removing L1 and then L2 from A leaves A's list
          // at 0 listeners, so A's entry is removed and a later add starts a new list.
          borderListeners.remove(this);
        }
      }
    }
  }

  // ------------------------------------------------------
  protected Font font;

  /** {@inheritDoc} */
  public Font getFont() 
  {
    // Asserts the editing state like the other replaceable getters.
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    return this.font;
  }

  /**
   * @see {@link #applyFont(FontSource)}
   */
  protected void setFont(Font font) 
  {
    assert  (font != null);
    assert  (font instanceof Font);
    assert  isEditing();
    // Replacing the font follows the same order as the border setter: changing event, swap, attach
    // and adopt, hook, listener call with new and old, then detach of the old font.
    if (!font.equals(this.font)) 
    {
      // firing "changing" event
      fireChanging(getKeys().font(), this, font, true);
      // changing
      Font oldFont = this.font;
      this.font = font;
      // auto-propagation
      if (font != null) 
      {
        font.attach(getKeys().font(), this);
        adopt(font);
      }
      onFontReplaced(oldFont);
      // firing event
      if (fontListeners != null) 
      {
        ListenerList s = (ListenerList) fontListeners.get(this);
        if (s != null) 
        {
          // Only font listeners registered on this widget receive the event, which carries the
          // font key.
          s.fireValueChanged(new com.drarovan.ramona.core.ValueEvent(this, getKeys().font()), font, oldFont);
        }
      }
      if (oldFont != null) 
      {
        oldFont.attach((ChangeSource) null, (com.drarovan.ramona.core.Owner) null);
      }
    }
  }

  /**
   * This default hook does nothing beyond the assertion. It runs while the old font is still
   * attached.
   */
  protected void onFontReplaced(Font oldFont) 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
  }


  /** {@inheritDoc} */
  public void applyFont(FontSource source) 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(source instanceof Font);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    // The cast fails with a ClassCastException for a source that is not a Font when assertions are
    // off.
    setFont((Font) source);
  }

  /** Listeners of {@link #font} changes, keyed by widget. */
  static private java.util.HashMap fontListeners;

  /** {@inheritDoc} */
  public void addFontListener(ValueListener listener) 
  {
    assert  FloatWidgetTheme.checkCodeGen(listener != null);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(!isDisposed());
    if (fontListeners == null) 
    {
      // The font map is separate from the border map, so registering here does not create the
      // other maps.
      fontListeners = new java.util.HashMap();
    }
    ListenerList s = (ListenerList) fontListeners.get(this);
    if (s == null) 
    {
      s = new ListenerList();
      fontListeners.put(this, s);
    }
    s.addListener(listener);
  }

  /** {@inheritDoc} */
  public void removeFontListener(ValueListener listener) 
  {
    assert  FloatWidgetTheme.checkCodeGen(listener != null);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(fontListeners != null);
    if (fontListeners != null) 
    {
      ListenerList s = (ListenerList) fontListeners.get(this);
      if (s != null) 
      {
        s.removeListener(listener);
        if (s.getListenerCount() == 0) 
        {
          // The widget's entry is removed once its last font listener is gone.
          fontListeners.remove(this);
        }
      }
    }
  }

  // ------------------------------------------------------
  protected Gradient gradient;

  /** {@inheritDoc} */
  public Gradient getGradient() 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    return this.gradient;
  }

  /**
   * @see {@link #applyGradient(GradientSource)}
   */
  protected void setGradient(Gradient gradient) 
  {
    assert  (gradient != null);
    assert  (gradient instanceof Gradient);
    assert  isEditing();
    // Setting a gradient equal to the current one triggers no events and no attach or detach.
    if (!gradient.equals(this.gradient)) 
    {
      // firing "changing" event
      fireChanging(getKeys().gradient(), this, gradient, true);
      // changing
      Gradient oldGradient = this.gradient;
      this.gradient = gradient;
      // auto-propagation
      if (gradient != null) 
      {
        gradient.attach(getKeys().gradient(), this);
        adopt(gradient);
      }
      // The hook runs before gradient listeners are notified.
      onGradientReplaced(oldGradient);
      // firing event
      if (gradientListeners != null) 
      {
        ListenerList s = (ListenerList) gradientListeners.get(this);
        if (s != null) 
        {
          s.fireValueChanged(new com.drarovan.ramona.core.ValueEvent(this, getKeys().gradient()), gradient, oldGradient);
        }
      }
      if (oldGradient != null) 
      {
        // The previous gradient is detached only after notification, by passing a null key and
        // owner.
        oldGradient.attach((ChangeSource) null, (com.drarovan.ramona.core.Owner) null);
      }
    }
  }

  protected void onGradientReplaced(Gradient oldGradient) 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
  }


  /** {@inheritDoc} */
  public void applyGradient(GradientSource source) 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(source instanceof Gradient);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    // Delegates to the setter after the assertions, so all replacement rules apply.
    setGradient((Gradient) source);
  }

  /** Listeners of {@link #gradient} changes, keyed by widget. */
  static private java.util.HashMap gradientListeners;

  /** {@inheritDoc} */
  public void addGradientListener(ValueListener listener) 
  {
    assert  FloatWidgetTheme.checkCodeGen(listener != null);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(!isDisposed());
    if (gradientListeners == null) 
    {
      // The map is created lazily and is shared by every widget, holding one entry per widget that
      // has gradient listeners.
      gradientListeners = new java.util.HashMap();
    }
    ListenerList s = (ListenerList) gradientListeners.get(this);
    if (s == null) 
    {
      s = new ListenerList();
      gradientListeners.put(this, s);
    }
    s.addListener(listener);
  }

  /** {@inheritDoc} */
  public void removeGradientListener(ValueListener listener) 
  {
    assert  FloatWidgetTheme.checkCodeGen(listener != null);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(gradientListeners != null);
    if (gradientListeners != null) 
    {
      ListenerList s = (ListenerList) gradientListeners.get(this);
      if (s != null) 
      {
        s.removeListener(listener);
        if (s.getListenerCount() == 0) 
        {
          // An emptied list is removed, so the map holds only widgets with at least one gradient
          // listener.
          gradientListeners.remove(this);
        }
      }
    }
  }

  // ------------------------------------------------------
  protected Shadow shadow;
  
  /** {@inheritDoc} */
  public Shadow getShadow() 
  {
    // The shadow part is read-only; only initialize and read assign it.
    return this.shadow;
  }

  // ------------------------------------------------------
  protected Padding padding;

  /** {@inheritDoc} */
  public Padding getPadding() 
  {
    // Asserts the editing state like the other replaceable getters.
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    return this.padding;
  }

  /**
   * @see {@link #applyPadding(PaddingSource)}
   */
  protected void setPadding(Padding padding) 
  {
    assert  (padding != null);
    assert  (padding instanceof Padding);
    assert  isEditing();
    // An equal padding is ignored; otherwise the padding is swapped in the same order as the
    // border.
    if (!padding.equals(this.padding)) 
    {
      // firing "changing" event
      fireChanging(getKeys().padding(), this, padding, true);
      // changing
      Padding oldPadding = this.padding;
      this.padding = padding;
      // auto-propagation
      if (padding != null) 
      {
        padding.attach(getKeys().padding(), this);
        adopt(padding);
      }
      onPaddingReplaced(oldPadding);
      // firing event
      if (paddingListeners != null) 
      {
        ListenerList s = (ListenerList) paddingListeners.get(this);
        if (s != null) 
        {
          // The event carries the padding key and passes the new and old padding in that order.
          s.fireValueChanged(new com.drarovan.ramona.core.ValueEvent(this, getKeys().padding()), padding, oldPadding);
        }
      }
      if (oldPadding != null) 
      {
        // The old padding is detached after its replacement has been attached and the listeners
        // have run.
        oldPadding.attach((ChangeSource) null, (com.drarovan.ramona.core.Owner) null);
      }
    }
  }

  protected void onPaddingReplaced(Padding oldPadding) 
  {
    // Default hook with only an assertion; override it to react to a replaced padding.
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
  }


  /** {@inheritDoc} */
  public void applyPadding(PaddingSource source) 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(source instanceof Padding);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    setPadding((Padding) source);
  }

  /** Listeners of {@link #padding} changes, keyed by widget. */
  static private java.util.HashMap paddingListeners;

  /** {@inheritDoc} */
  public void addPaddingListener(ValueListener listener) 
  {
    assert  FloatWidgetTheme.checkCodeGen(listener != null);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(!isDisposed());
    if (paddingListeners == null) 
    {
      // Created on the first padding listener of any widget.
      paddingListeners = new java.util.HashMap();
    }
    ListenerList s = (ListenerList) paddingListeners.get(this);
    if (s == null) 
    {
      s = new ListenerList();
      paddingListeners.put(this, s);
    }
    s.addListener(listener);
  }

  /** {@inheritDoc} */
  public void removePaddingListener(ValueListener listener) 
  {
    assert  FloatWidgetTheme.checkCodeGen(listener != null);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(paddingListeners != null);
    if (paddingListeners != null) 
    {
      ListenerList s = (ListenerList) paddingListeners.get(this);
      if (s != null) 
      {
        s.removeListener(listener);
        if (s.getListenerCount() == 0) 
        {
          // An emptied list is dropped from the shared map.
          paddingListeners.remove(this);
        }
      }
    }
  }

  // ------------------------------------------------------
  protected Margin margin;

  /** {@inheritDoc} */
  public Margin getMargin() 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    return this.margin;
  }

  /**
   * @see {@link #applyMargin(MarginSource)}
   */
  protected void setMargin(Margin margin) 
  {
    assert  (margin != null);
    assert  (margin instanceof Margin);
    assert  isEditing();
    // An equal margin is ignored; a different one goes through the changing event, swap, attach,
    // adopt, hook, notify and detach.
    if (!margin.equals(this.margin)) 
    {
      // firing "changing" event
      fireChanging(getKeys().margin(), this, margin, true);
      // changing
      Margin oldMargin = this.margin;
      this.margin = margin;
      // auto-propagation
      if (margin != null) 
      {
        margin.attach(getKeys().margin(), this);
        // The new margin is adopted before listeners see it.
        adopt(margin);
      }
      onMarginReplaced(oldMargin);
      // firing event
      if (marginListeners != null) 
      {
        ListenerList s = (ListenerList) marginListeners.get(this);
        if (s != null) 
        {
          s.fireValueChanged(new com.drarovan.ramona.core.ValueEvent(this, getKeys().margin()), margin, oldMargin);
        }
      }
      if (oldMargin != null) 
      {
        // The old margin keeps its key and owner until this point.
        oldMargin.attach((ChangeSource) null, (com.drarovan.ramona.core.Owner) null);
      }
    }
  }

  protected void onMarginReplaced(Margin oldMargin) 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
  }


  /** {@inheritDoc} */
  public void applyMargin(MarginSource source) 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(source instanceof Margin);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    // Replacement goes through the setter, so equality and ordering rules apply here too.
    setMargin((Margin) source);
  }

  /** Listeners of {@link #margin} changes, keyed by widget. */
  static private java.util.HashMap marginListeners;

  /** {@inheritDoc} */
  public void addMarginListener(ValueListener listener) 
  {
    assert  FloatWidgetTheme.checkCodeGen(listener != null);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(!isDisposed());
    if (marginListeners == null) 
    {
      // The margin map is created lazily and shared across widgets.
      marginListeners = new java.util.HashMap();
    }
    ListenerList s = (ListenerList) marginListeners.get(this);
    if (s == null) 
    {
      s = new ListenerList();
      marginListeners.put(this, s);
    }
    s.addListener(listener);
  }

  /** {@inheritDoc} */
  public void removeMarginListener(ValueListener listener) 
  {
    assert  FloatWidgetTheme.checkCodeGen(listener != null);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(marginListeners != null);
    if (marginListeners != null) 
    {
      ListenerList s = (ListenerList) marginListeners.get(this);
      if (s != null) 
      {
        s.removeListener(listener);
        if (s.getListenerCount() == 0) 
        {
          // The widget's margin entry is removed when its list becomes empty.
          marginListeners.remove(this);
        }
      }
    }
  }

  // ------------------------------------------------------
  protected Icon icon;

  /** {@inheritDoc} */
  public Icon getIcon() 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    return this.icon;
  }

  /**
   * @see {@link #applyIcon(IconSource)}
   */
  protected void setIcon(Icon icon) 
  {
    assert  (icon != null);
    assert  (icon instanceof Icon);
    assert  isEditing();
    // An equal icon causes no events; only a different icon is swapped.
    if (!icon.equals(this.icon)) 
    {
      // firing "changing" event
      fireChanging(getKeys().icon(), this, icon, true);
      // changing
      Icon oldIcon = this.icon;
      this.icon = icon;
      // auto-propagation
      if (icon != null) 
      {
        icon.attach(getKeys().icon(), this);
        adopt(icon);
      }
      onIconReplaced(oldIcon);
      // firing event
      if (iconListeners != null) 
      {
        ListenerList s = (ListenerList) iconListeners.get(this);
        if (s != null) 
        {
          // The event names this widget and the icon key, with the new icon before the old one.
          s.fireValueChanged(new com.drarovan.ramona.core.ValueEvent(this, getKeys().icon()), icon, oldIcon);
        }
      }
      if (oldIcon != null) 
      {
        // The old icon is detached last, after the hook and listeners.
        oldIcon.attach((ChangeSource) null, (com.drarovan.ramona.core.Owner) null);
      }
    }
  }

  protected void onIconReplaced(Icon oldIcon) 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
  }


  /** {@inheritDoc} */
  public void applyIcon(IconSource source) 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(source instanceof Icon);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    // The cast to Icon fails for other source types when assertions are disabled.
    setIcon((Icon) source);
  }

  /** Listeners of {@link #icon} changes, keyed by widget. */
  static private java.util.HashMap iconListeners;

  /** {@inheritDoc} */
  public void addIconListener(ValueListener listener) 
  {
    assert  FloatWidgetTheme.checkCodeGen(listener != null);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(!isDisposed());
    if (iconListeners == null) 
    {
      // The icon map is created on the first icon listener of any widget.
      iconListeners = new java.util.HashMap();
    }
    ListenerList s = (ListenerList) iconListeners.get(this);
    if (s == null) 
    {
      s = new ListenerList();
      iconListeners.put(this, s);
    }
    s.addListener(listener);
  }

  /** {@inheritDoc} */
  public void removeIconListener(ValueListener listener) 
  {
    assert  FloatWidgetTheme.checkCodeGen(listener != null);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(iconListeners != null);
    if (iconListeners != null) 
    {
      ListenerList s = (ListenerList) iconListeners.get(this);
      if (s != null) 
      {
        s.removeListener(listener);
        if (s.getListenerCount() == 0) 
        {
          // An emptied list is removed from the map.
          iconListeners.remove(this);
        }
      }
    }
  }

  // ------------------------------------------------------
  protected Cursor cursor;

  /** {@inheritDoc} */
  public Cursor getCursor() 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    return this.cursor;
  }

  /**
   * @see {@link #applyCursor(CursorSource)}
   */
  protected void setCursor(Cursor cursor) 
  {
    assert  (cursor != null);
    assert  (cursor instanceof Cursor);
    assert  isEditing();
    // An equal cursor is ignored; a different one is swapped in the usual order.
    if (!cursor.equals(this.cursor)) 
    {
      // firing "changing" event
      fireChanging(getKeys().cursor(), this, cursor, true);
      // changing
      Cursor oldCursor = this.cursor;
      this.cursor = cursor;
      // auto-propagation
      if (cursor != null) 
      {
        cursor.attach(getKeys().cursor(), this);
        adopt(cursor);
      }
      onCursorReplaced(oldCursor);
      // firing event
      if (cursorListeners != null) 
      {
        ListenerList s = (ListenerList) cursorListeners.get(this);
        if (s != null) 
        {
          // Only this widget's cursor listeners are called, with the new and old cursor.
          s.fireValueChanged(new com.drarovan.ramona.core.ValueEvent(this, getKeys().cursor()), cursor, oldCursor);
        }
      }
      if (oldCursor != null) 
      {
        // The old cursor is detached only after notification.
        oldCursor.attach((ChangeSource) null, (com.drarovan.ramona.core.Owner) null);
      }
    }
  }

  protected void onCursorReplaced(Cursor oldCursor) 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
  }


  /** {@inheritDoc} */
  public void applyCursor(CursorSource source) 
  {
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(source instanceof Cursor);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    // Delegates to the setter after the checks.
    setCursor((Cursor) source);
  }

  /** Listeners of {@link #cursor} changes, keyed by widget. */
  static private java.util.HashMap cursorListeners;

  /** {@inheritDoc} */
  public void addCursorListener(ValueListener listener) 
  {
    assert  FloatWidgetTheme.checkCodeGen(listener != null);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(!isDisposed());
    if (cursorListeners == null) 
    {
      // Shared, lazily created map keyed by widget.
      cursorListeners = new java.util.HashMap();
    }
    ListenerList s = (ListenerList) cursorListeners.get(this);
    if (s == null) 
    {
      s = new ListenerList();
      cursorListeners.put(this, s);
    }
    s.addListener(listener);
  }

  /** {@inheritDoc} */
  public void removeCursorListener(ValueListener listener) 
  {
    assert  FloatWidgetTheme.checkCodeGen(listener != null);
    assert  FloatWidgetTheme.checkCodeGen(isEditing());
    assert  FloatWidgetTheme.checkCodeGen(cursorListeners != null);
    if (cursorListeners != null) 
    {
      ListenerList s = (ListenerList) cursorListeners.get(this);
      if (s != null) 
      {
        s.removeListener(listener);
        if (s.getListenerCount() == 0) 
        {
          // An emptied list is removed, leaving no entry for this widget.
          cursorListeners.remove(this);
        }
      }
    }
  }

  // ------------------------------------------------------
  protected Layout layout;
  
  /** {@inheritDoc} */
  public Layout getLayout() 
  {
    // The layout and the parts after it are read-only and are assigned only in initialize and
    // read.
    return this.layout;
  }

  // ------------------------------------------------------
  protected Texture texture;
  
  /** {@inheritDoc} */
  public Texture getTexture() 
  {
    return this.texture;
  }

  // ------------------------------------------------------
  protected Palette palette;
  
  /** {@inheritDoc} */
  public Palette getPalette() 
  {
    return this.palette;
  }

  // ------------------------------------------------------
  protected Pattern pattern;
  
  /** {@inheritDoc} */
  public Pattern getPattern() 
  {
    return this.pattern;
  }

  // ------------------------------------------------------
  protected Highlight highlight;
  
  /** {@inheritDoc} */
  public Highlight getHighlight() 
  {
    return this.highlight;
  }

  // ------------------------------------------------------
  protected Outline outline;
  
  /** {@inheritDoc} */
  public Outline getOutline() 
  {
    return this.outline;
  }

  // ------------------------------------------------------
  protected Tint tint;
  
  /** {@inheritDoc} */
  public Tint getTint() 
  {
    return this.tint;
  }

  // ------------------------------------------------------
  protected Glow glow;
  
  /** {@inheritDoc} */
  public Glow getGlow() 
  {
    return this.glow;
  }

  // ------------------------------------------------------
  protected Opacity opacity;
  
  /** {@inheritDoc} */
  public Opacity getOpacity() 
  {
    return this.opacity;
  }

  // ------------------------------------------------------
  protected ValueSetting animation;
  
  /** {@inheritDoc} */
  public ValueSetting getAnimation() 
  {
    return this.animation;
  }
  
  /** {@inheritDoc} */
  public Keys getKeys() 
  {
    // Every widget shares the single Keys instance, which also serves as component registry, id
    // set and child type info below.
    return com.drarovan.flt.widget.theme.Keys.instance;
  }

  /** {@inheritDoc} */
  public Peer getPeer() 
  {
    // Casts this widget to Peer and asks Keys for its peer, so a widget that is not a Peer at
    // runtime fails here with a ClassCastException.
    return (Peer) Keys.instance.peerOf((com.drarovan.ramona.core.Device) (Peer) this);
  }

  /** {@inheritDoc} */
  public com.drarovan.flt.widget.theme.Binding getCore() 
  {
    // Calls the superclass's getStateStore directly, so the override below can delegate here
    // without recursing.
    return (com.drarovan.flt.widget.theme.Binding) super.getStateStore();
  }
  /** {@inheritDoc} */
  @Override
  public SessionStateStore getStateStore() 
  {
    // The state store is the superclass's store, cast to the widget theme's Binding.
    return getCore();
  }

  /** {@inheritDoc} */
  @Override
  public com.drarovan.ramona.core.Owner getOwner() 
  {
    // The owner, the device and the peer handle are all the object that getPeer returns.
    return getPeer();
  }
  
  /** {@inheritDoc} */
  @Override
  public com.drarovan.ramona.core.Device getDevice() 
  {
    return getPeer();
  }

  /** {@inheritDoc} */
  @Override
  public ComponentRegistry getComponentRegistry() 
  {
    // The same Keys instance satisfies each of the three registry-style accessors.
    return getKeys();
  }

  /** {@inheritDoc} */
  @Override
  public AvailIdSet getAvailIdSet() 
  {
    return getKeys();
  }

  /** {@inheritDoc} */
  @Override
  public ChildTypeInfo getChildTypeInfo() 
  {
    return getKeys();
  }


  /** {@inheritDoc} */
  @Override
  public DispatcherHandle getPeerHandle() 
  {
    return getPeer();
  }

  /** {@inheritDoc} */
  @Override
  public Object clone() 
  {
    // Returns the same peer as getPeer instead of building a new object.
    return getPeer();
  }


  /** Reads this widget and creates every part the document did not provide. */
  @Override
  public void read(com.drarovan.ramona.serial.SerialReader reader) throws InvalidDocumentException 
  {
    // The superclass reads the document first, which may assign some part fields. Only fields
    // still null afterwards are filled below.
    super.read(reader);
    // A part supplied by the document is kept as read and is not re-created. A missing part is
    // created by its factory and attached under its key.
    if (background == null)
    {
      background = createBackground();
      background.attach(getKeys().background(), this); 
    }
    if (foreground == null)
    {
      foreground = createForeground();
      foreground.attach(getKeys().foreground(), this); 
    }
    if (border == null)
    {
      border = createBorder();
      border.attach(getKeys().border(), this); 
    }
    if (font == null)
    {
      font = createFont();
      font.attach(getKeys().font(), this); 
    }
    if (gradient == null)
    {
      gradient = createGradient();
      gradient.attach(getKeys().gradient(), this); 
    }
    if (shadow == null)
    {
      shadow = createShadow();
      shadow.attach(getKeys().shadow(), this); 
    }
    if (padding == null)
    {
      padding = createPadding();
      padding.attach(getKeys().padding(), this); 
    }
    if (margin == null)
    {
      margin = createMargin();
      margin.attach(getKeys().margin(), this); 
    }
    if (icon == null)
    {
      icon = createIcon();
      icon.attach(getKeys().icon(), this); 
    }
    if (cursor == null)
    {
      cursor = createCursor();
      cursor.attach(getKeys().cursor(), this); 
    }
    // The same fill-in applies to every read-only part, so after read returns all twenty fields
    // are non-null provided the factories return non-null parts.
    if (layout == null)
    {
      layout = createLayout();
      layout.attach(getKeys().layout(), this); 
    }
    if (texture == null)
    {
      texture = createTexture();
      texture.attach(getKeys().texture(), this); 
    }
    if (palette == null)
    {
      palette = createPalette();
      palette.attach(getKeys().palette(), this); 
    }
    if (pattern == null)
    {
      pattern = createPattern();
      pattern.attach(getKeys().pattern(), this); 
    }
    if (highlight == null)
    {
      highlight = createHighlight();
      highlight.attach(getKeys().highlight(), this); 
    }
    if (outline == null)
    {
      outline = createOutline();
      outline.attach(getKeys().outline(), this); 
    }
    if (tint == null)
    {
      tint = createTint();
      tint.attach(getKeys().tint(), this); 
    }
    if (glow == null)
    {
      glow = createGlow();
      glow.attach(getKeys().glow(), this); 
    }
    if (opacity == null)
    {
      opacity = createOpacity();
      opacity.attach(getKeys().opacity(), this); 
    }
    if (animation == null)
    {
      animation = createAnimation();
      // The animation part is checked last, in the same order as initialize.
      animation.attach(getKeys().animation(), this); 
    }
  }

  /** {@inheritDoc} */
  @Override
  public void dispose() 
  {
    // Disposing twice trips this assertion when assertions are enabled.
    assert  FloatWidgetTheme.checkCodeGen(!isDisposed());
    // Each shared listener map that exists loses this widget's entry, so listeners of other
    // widgets are kept. A map that was never created is skipped.
    if (borderListeners != null)
    {
      borderListeners.remove(this);
    }
    if (fontListeners != null)
    {
      fontListeners.remove(this);
    }
    if (gradientListeners != null)
    {
      gradientListeners.remove(this);
    }
    if (paddingListeners != null)
    {
      paddingListeners.remove(this);
    }
    if (marginListeners != null)
    {
      marginListeners.remove(this);
    }
    if (iconListeners != null)
    {
      iconListeners.remove(this);
    }
    if (cursorListeners != null)
    {
      cursorListeners.remove(this);
    }
    // The superclass is disposed only after this widget's listener entries are removed.
    super.dispose();
  }

}
