package unnamed;

/**
 * One sample file played from a start to an end position.
 */
public class SingleSampleResource extends com.drarovan.ramona.core.Binding implements SamplerResource
{
   private final SampleFile mSample;
   private final double mStart;
   private final double mEnd;
   private final boolean mEditable;
   private int mRefreshCount;

   private SingleSampleResource(final SampleFile sample, final double start, final double end, final boolean editable)
   {
      mSample = sample;
      mStart = start;
      mEnd = end;
      mEditable = editable;
   }

   public static SingleSampleResource create(final SampleFile sample, final double start, final double end,
                                             final boolean editable)
   {
      return new SingleSampleResource(sample, start, end, editable);
   }

   public SampleFile getSample()
   {
      return mSample;
   }

   public double getStart()
   {
      return mStart;
   }

   public double getEnd()
   {
      return mEnd;
   }

   public boolean isEditable()
   {
      return mEditable;
   }

   @Override
   public String getId()
   {
      return mSample.getFilePath();
   }

   @Override
   public SamplerResource duplicate()
   {
      return new SingleSampleResource(mSample, mStart, mEnd, mEditable);
   }

   public void refresh()
   {
      mRefreshCount++;
   }
}
