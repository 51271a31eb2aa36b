/*
 * Holds a sample file with fixed start and end positions and an editable flag, along with its own
 * SampleReference made through SampleReferenceType. create derives the reference's ParamView from
 * the sample, while duplicate reuses this resource's current view. A copy therefore shares the
 * file and bounds but gets a fresh reference. refresh counts calls and sets one fixed property on
 * the reference.
 */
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
   /**
    * The field initializer makes a new reference per instance before the constructor body runs, so
    * setParamView at the top of the constructor already has an object to work on.
    */
   private final SampleReference mReference = (SampleReference) SampleReferenceType.INSTANCE.createNewBinding();

   private SingleSampleResource(final SampleFile sample, final double start, final double end, final boolean editable,
                                final ParamView view)
   {
      mReference.setParamView(view);
      mSample = sample;
      mStart = start;
      mEnd = end;
      mEditable = editable;
   }

   public static SingleSampleResource create(final SampleFile sample, final double start, final double end,
                                             final boolean editable)
   {
      return new SingleSampleResource(sample, start, end, editable, ParamView.of(sample));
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
      // The id is the sample's file path, so two resources on the same file report the same id.
      return mSample.getFilePath();
   }

   @Override
   public SamplerResource duplicate()
   {
      // Calls the private constructor directly rather than create, so the view is taken from this
      // reference instead of being recomputed from the sample.
      return new SingleSampleResource(mSample, mStart, mEnd, mEditable, mReference.getParamView());
   }

   /** The reference the sample is played through, pointing at the sample; its waveform listeners hear each refresh. */
   public SampleReference getReference()
   {
      return mReference;
   }

   /**
    * Tells the reference's waveform listeners that the sample's waveform is updated.
    */
   public void refresh()
   {
      // The count goes up first; the property's arguments are then built by createArgs for the
      // same reference and id, with an empty array.
      mRefreshCount++;
      final SampleReferenceType type = SampleReferenceType.INSTANCE;
      type.setProperty(mReference, 3571, type.createArgs(mReference, 3571, new Object[0]));
   }
}
