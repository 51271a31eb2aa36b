/*
 * Declares two getters: implementers must supply both an ItemSetter and a ShapeTheme.
 */
package unnamed;

/**
 * What a canvas item is placed in: the setter it edits through and the theme it is styled by.
 */
public interface ShapeContext
{
   ItemSetter getSetter();

   ShapeTheme getTheme();
}
