/*
 * Checks the theme widget's part slots through a subclass whose factory methods return empty
 * parts, except the border, which is one fixed recording instance so its attachment can be checked
 * by identity. The test keeps a fixed order. Start runs initialize, and beginEditing opens an
 * editing span before any getBorder. Inside that span the border is read, replaced and set again
 * while a listener collects notifications. After endEditing, getBorder fails with an
 * AssertionError, and dispose comes last.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.Owner;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.ChangeSource;
import unnamed.ValueListener;
import unnamed.ValueSetting;

class ThemeWidgetTest
{
    // A border part that remembers the key and owner it was last attached under.
    static class RecordingBorder implements Border
    {
        /**
         * Key from the last attach call; after the part is replaced the widget has set it back to
         * null, as the test checks.
         */
        ChangeSource key;
        /**
         * Owner from the last attach call: the theme while attached, and null once detached.
         */
        Owner owner;

        public void attach(ChangeSource key, Owner owner)
        {
            this.key = key;
            this.owner = owner;
        }
    }

    /**
     * Every create method except createBorder builds a new anonymous part on each call, so only
     * the border can be compared by identity.
     */
    static class PlainTheme extends ThemeWidget
    {
        final RecordingBorder firstBorder = new RecordingBorder();

        /**
         * Exposes the protected initialize so the test decides when the parts are created.
         */
        void start() { initialize(); }
        protected Background createBackground() { return new Background() {}; }
        protected Foreground createForeground() { return new Foreground() {}; }
        protected Border createBorder() { return firstBorder; }
        protected Font createFont() { return new Font() {}; }
        protected Gradient createGradient() { return new Gradient() {}; }
        protected Shadow createShadow() { return new Shadow() {}; }
        protected Padding createPadding() { return new Padding() {}; }
        protected Margin createMargin() { return new Margin() {}; }
        protected Icon createIcon() { return new Icon() {}; }
        protected Cursor createCursor() { return new Cursor() {}; }
        protected Layout createLayout() { return new Layout() {}; }
        protected Texture createTexture() { return new Texture() {}; }
        protected Palette createPalette() { return new Palette() {}; }
        protected Pattern createPattern() { return new Pattern() {}; }
        protected Highlight createHighlight() { return new Highlight() {}; }
        protected Outline createOutline() { return new Outline() {}; }
        protected Tint createTint() { return new Tint() {}; }
        protected Glow createGlow() { return new Glow() {}; }
        protected Opacity createOpacity() { return new Opacity() {}; }
        protected ValueSetting createAnimation() { return new ValueSetting() {}; }
    }

    @Test
    void partsAttachUnderTheirKeysAndAReplacedPartIsToldThenDetached()
    {
        final PlainTheme theme = new PlainTheme();
        theme.start();
        theme.beginEditing();
        // The slot holds the very part that createBorder returned during initialize.
        assertSame(theme.firstBorder, theme.getBorder());
        assertSame(theme.getKeys().border(), theme.firstBorder.key);
        assertSame(theme, theme.firstBorder.owner);

        final List<Object> heard = new ArrayList<>();
        final ValueListener listener = heard::add;
        theme.addBorderListener(listener);
        final RecordingBorder next = new RecordingBorder();
        theme.setBorder(next);
        assertSame(next, theme.getBorder());
        assertSame(theme.getKeys().border(), next.key);
        // The listener receives the new part itself, once, and the old part is detached after
        // that.
        assertEquals(List.of(next), heard);
        assertNull(theme.firstBorder.key);
        assertNull(theme.firstBorder.owner);

        // Setting the same part again changes nothing.
        theme.setBorder(next);
        assertEquals(1, heard.size());
        theme.endEditing();
        // Reading a part outside an editing span is rejected.
        assertThrows(AssertionError.class, theme::getBorder);
        theme.dispose();
        assertTrue(theme.isDisposed());
    }
}
