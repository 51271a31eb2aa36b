/*
 * Holds a fixed-length object array plus a separate count of filled slots.
 */
package unnamed;

final class ObjectBuffer {
   public ObjectBuffer(int capacity) {
      this.elements = new Object[capacity];
   }

   final Object[] elements;
   /**
    * Starts at zero; the array length stays at the constructor's capacity.
    */
   int size;
}
