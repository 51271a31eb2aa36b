/*
 * An immutable pair of another RenderResult and a double offset, both fixed at construction.
 */
package unnamed;

/**
 * A result drawn shifted along the timeline.
 */
public class OffsetResult implements RenderResult
{
   /**
    * The wrapped result may itself be an OffsetResult, so offsets can stack.
    */
   private final RenderResult mResult;
   private final double mOffset;

   public OffsetResult(final RenderResult result, final double offset)
   {
      mResult = result;
      mOffset = offset;
   }

   public RenderResult getResult()
   {
      return mResult;
   }

   public double getOffset()
   {
      return mOffset;
   }
}
