/*
 * A subclass fills in the id, index, path and name with init and then calls complete; isValid is
 * true only after complete has run and while both path and name are non-null. Each instance owns
 * one EventQueue for its whole lifetime.
 */
package unnamed;

/**
 * A file a document stores: its id, index, path and name, and whether it is enabled.
 */
public abstract class StoredFile extends com.drarovan.ramona.core.Binding
{
   private final EventQueue mEventQueue = new EventQueue();
   private String mId;
   private int mIndex;
   private String mPath;
   private String mName;
   private boolean mEnabled;
   private boolean mComplete;

   protected StoredFile()
   {
   }

   protected void init(final String id, final int index, final String path, final String name)
   {
      mId = id;
      mIndex = index;
      mPath = path;
      mName = name;
   }

   protected void complete()
   {
      mComplete = true;
   }

   public boolean isValid()
   {
      return mComplete && mPath != null && mName != null;
   }

   public boolean isAccessible()
   {
      // A file counts as accessible for as long as its Binding has not been disposed.
      return !isDisposed();
   }

   public String getId()
   {
      return mId;
   }

   public int getIndex()
   {
      return mIndex;
   }

   public String getPath()
   {
      return mPath;
   }

   public String getName()
   {
      return mName;
   }

   public boolean isEnabled()
   {
      return mEnabled;
   }

   public void setEnabled(final boolean enabled)
   {
      // Setting the value it already holds returns here, so onStateChanged runs only on a real
      // change.
      if (mEnabled == enabled)
         return;
      mEnabled = enabled;
      onStateChanged(enabled);
   }

   protected void onStateChanged(final boolean enabled)
   {
   }

   public EventQueue getEventQueue()
   {
      return mEventQueue;
   }
}
