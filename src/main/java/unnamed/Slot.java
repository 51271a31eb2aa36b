package unnamed;

/**
 * A page the window group selects: a value source with its hold on the document.
 */
public interface Slot extends ValueSource
{
}
