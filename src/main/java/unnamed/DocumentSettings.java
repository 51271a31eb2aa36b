/*
 * Settings that give the document's time signature.
 */
package unnamed;

public interface DocumentSettings
{
   TimeSignature getTimeSignature();

}
