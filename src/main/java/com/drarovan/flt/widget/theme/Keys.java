/*
 * A single shared registry of theme keys. Each getter returns one ThemeKey created when the class
 * loads, so every call yields the same object for that property. The registry is constructed with
 * the name theme_keys and 0, passed through to ComponentRegistry. animation has no key and returns
 * null.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ComponentRegistry;
import unnamed.AvailIdSet;
import unnamed.ChangeSource;
import com.drarovan.ramona.core.Device;

public class Keys extends ComponentRegistry implements AvailIdSet
{
   /**
    * Static fields initialise in textual order, so this instance is created before the key
    * constants below are set. The constructor must not read those constants, or it will see null.
    */
   public static final Keys instance = new Keys();

   private static final ChangeSource BACKGROUND = new ThemeKey("background");
   private static final ChangeSource FOREGROUND = new ThemeKey("foreground");
   private static final ChangeSource BORDER = new ThemeKey("border");
   private static final ChangeSource FONT = new ThemeKey("font");
   private static final ChangeSource GRADIENT = new ThemeKey("gradient");
   private static final ChangeSource SHADOW = new ThemeKey("shadow");
   private static final ChangeSource PADDING = new ThemeKey("padding");
   private static final ChangeSource MARGIN = new ThemeKey("margin");
   private static final ChangeSource ICON = new ThemeKey("icon");
   private static final ChangeSource CURSOR = new ThemeKey("cursor");
   private static final ChangeSource LAYOUT = new ThemeKey("layout");
   private static final ChangeSource TEXTURE = new ThemeKey("texture");
   private static final ChangeSource PALETTE = new ThemeKey("palette");
   private static final ChangeSource PATTERN = new ThemeKey("pattern");
   private static final ChangeSource HIGHLIGHT = new ThemeKey("highlight");
   private static final ChangeSource OUTLINE = new ThemeKey("outline");
   private static final ChangeSource TINT = new ThemeKey("tint");
   private static final ChangeSource GLOW = new ThemeKey("glow");
   private static final ChangeSource OPACITY = new ThemeKey("opacity");

   /**
    * Private, so instance is the only Keys object there is.
    */
   private Keys()
   {
      super("theme_keys", 0);
   }

   // A widget that names no other peer is its own.
   public Device peerOf(Device widget)
   {
      // Always returns its argument, including null.
      return widget;
   }

   /**
    * Each accessor returns its constant, the same object on every call, so keys can be compared by
    * reference.
    */
   public ChangeSource background()
   {
      return BACKGROUND;
   }

   public ChangeSource foreground()
   {
      return FOREGROUND;
   }

   public ChangeSource border()
   {
      return BORDER;
   }

   public ChangeSource font()
   {
      return FONT;
   }

   public ChangeSource gradient()
   {
      return GRADIENT;
   }

   public ChangeSource shadow()
   {
      return SHADOW;
   }

   public ChangeSource padding()
   {
      return PADDING;
   }

   public ChangeSource margin()
   {
      return MARGIN;
   }

   public ChangeSource icon()
   {
      return ICON;
   }

   public ChangeSource cursor()
   {
      return CURSOR;
   }

   public ChangeSource layout()
   {
      return LAYOUT;
   }

   public ChangeSource texture()
   {
      return TEXTURE;
   }

   public ChangeSource palette()
   {
      return PALETTE;
   }

   public ChangeSource pattern()
   {
      return PATTERN;
   }

   public ChangeSource highlight()
   {
      return HIGHLIGHT;
   }

   public ChangeSource outline()
   {
      return OUTLINE;
   }

   public ChangeSource tint()
   {
      return TINT;
   }

   public ChangeSource glow()
   {
      return GLOW;
   }

   public ChangeSource opacity()
   {
      return OPACITY;
   }

   /**
    * There is no animation key; callers receive null and must handle it.
    */
   public Object animation()
   {
      return null;
   }


}
