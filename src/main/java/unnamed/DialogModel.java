/*
 * Tracks a save dialog's option list, its config and three embed flags. Setup runs beforeSetup,
 * which empties the options and clears ready, then bindTo, which stores the config and sets ready.
 * Checkbox widgets feed the flags through bindWidget, each paired with one of the target sinks.
 */
package unnamed;

import com.drarovan.ramona.core.ValueSink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The state of a save dialog: its options and whether the project, external and packaged files
 * are embedded in what it saves.
 */
public abstract class DialogModel extends WidgetState
{
   /**
    * Protected so subclasses can read it; bindTo and setReady set it and beforeSetup clears it.
    */
   protected boolean ready;
   private DialogConfig mConfig;
   private final List<DialogOption> mOptions = new ArrayList<>();
   /**
    * All three embed flags stay false until a bound widget's sink writes them.
    */
   private boolean mEmbedProject;
   private boolean mEmbedExternal;
   private boolean mEmbedPackaged;

   protected DialogModel()
   {
   }

   protected void beforeSetup()
   {
      mOptions.clear();
      ready = false;
   }

   protected void bindTo(final DialogConfig config)
   {
      mConfig = config;
      ready = true;
   }

   public DialogConfig getConfig()
   {
      return mConfig;
   }

   public void setReady(final boolean ready)
   {
      this.ready = ready;
   }

   protected DialogOption createOption(final String label, final EnabledView view)
   {
      return new DialogOption(label, view);
   }

   protected void addOption(final DialogOption option)
   {
      mOptions.add(option);
   }

   public List<DialogOption> getOptions()
   {
      // A read-only view of the live list, so options added later show through it.
      return Collections.unmodifiableList(mOptions);
   }

   /**
    * The sink hears the widget's state now and at each change.
    */
   protected void bindWidget(final OptionItem widget, final ValueSink sink)
   {
      // Registering before pushing the current value means the sink is set at once and a change
      // right after binding still reaches it; a checked box makes the sink receive true
      // immediately.
      widget.addSink(sink);
      sink.set(Boolean.valueOf(widget.isChecked()));
   }

   protected ValueSink getProjectTarget()
   {
      // The cast expects a Boolean: another type throws ClassCastException and null throws
      // NullPointerException on unboxing. The two targets below behave the same.
      return value -> mEmbedProject = (Boolean) value;
   }

   protected ValueSink getExternalTarget()
   {
      return value -> mEmbedExternal = (Boolean) value;
   }

   protected ValueSink getPackagedTarget()
   {
      return value -> mEmbedPackaged = (Boolean) value;
   }

   public boolean isEmbedProject()
   {
      return mEmbedProject;
   }

   public boolean isEmbedExternal()
   {
      return mEmbedExternal;
   }

   public boolean isEmbedPackaged()
   {
      return mEmbedPackaged;
   }
}
