package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.ProjectLimits;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SimpleBooleanValue;
import com.drarovan.ramona.core.SimpleValue;

// An open project's document as the project window sees it: the session's transport and arranger,
// the engine connection and the values its displays show.
public class ProjectDocument implements Document, DocumentSettings, TimeSignature, ProjectLimits
{
   private final DispatcherHandle session;
   private final SimpleBooleanValue metronomeEnabled = new SimpleBooleanValue("metronome", false);
   private final Metronome metronome = () -> metronomeEnabled;
   private final SimpleBooleanValue automationOverride = new SimpleBooleanValue("automation_override", false);
   private final SimpleBooleanValue beyondLimits = new SimpleBooleanValue("beyond_limits", false);
   private final SimpleValue engineConnection = new SimpleValue("engine_connection", EngineConnection.NOT_CONNECTED);
   private final BooleanValue engineConnected = new ConditionValue(engineConnection, state -> state == EngineConnection.CONNECTED);
   private final BooleanValue engineActive = new ConditionValue(engineConnection, state -> state != EngineConnection.NOT_CONNECTED);
   private final SimpleValue dspLoad = new SimpleValue("dsp_load", "");
   private final SimpleValue inputText = new SimpleValue("input", "");
   private final SimpleBooleanValue inputActive = new SimpleBooleanValue("input_active", false);
   private final SimpleValue outputText = new SimpleValue("output", "");
   private final SimpleBooleanValue outputActive = new SimpleBooleanValue("output_active", false);
   private final SimpleValue externalTempo = new SimpleValue("external_tempo", Float.valueOf(120));
   private final ListenerList linkTempoListeners = new ListenerList();
   private float linkTempo = 120;
   private final BeatGrid grid = new BeatGrid() {};

   public ProjectDocument(DispatcherHandle session)
   {
      this.session = session;
   }

   public DispatcherHandle getSession()
   {
      return session;
   }

   public Document getRootDocument()
   {
      return this;
   }

   public Transport getTransport()
   {
      return session.getTransportControl();
   }

   public Metronome getMetronome()
   {
      return metronome;
   }

   public Arranger getArranger()
   {
      return session.getArranger();
   }

   public DocumentSettings getSettings()
   {
      return this;
   }

   public TimeSignature getTimeSignature()
   {
      return this;
   }

   public BeatGrid getGrid()
   {
      return grid;
   }

   public ProjectLimits getLimits()
   {
      return this;
   }

   public SimpleBooleanValue beyondLimitsValue()
   {
      return beyondLimits;
   }

   public SimpleBooleanValue automationOverrideActive()
   {
      return automationOverride;
   }

   public SimpleBooleanValue hasAutomationOverride()
   {
      return automationOverride;
   }

   public BooleanValue engineConnectedValue()
   {
      return engineConnected;
   }

   public BooleanValue engineActiveValue()
   {
      return engineActive;
   }

   public SimpleValue engineConnectionValue()
   {
      return engineConnection;
   }

   public ObservableValue dspLoadText()
   {
      return dspLoad;
   }

   public ObservableValue inputText()
   {
      return inputText;
   }

   public BooleanValue inputActive()
   {
      return inputActive;
   }

   public ObservableValue outputText()
   {
      return outputText;
   }

   public BooleanValue outputActive()
   {
      return outputActive;
   }

   public ObservableValue externalTempoValue()
   {
      return externalTempo;
   }

   public float getLinkTempo()
   {
      return linkTempo;
   }

   // Link tempo listeners hear each change as a ValueChange.
   public void setLinkTempo(float tempo)
   {
      final float old = linkTempo;
      linkTempo = tempo;
      linkTempoListeners.fireValueChanged(this, new ValueChangeEvent(Float.valueOf(tempo), Float.valueOf(old)), null);
   }

   public void addLinkTempoListener(ValueListener listener)
   {
      linkTempoListeners.addListener(listener);
   }

   public void removeLinkTempoListener(ValueListener listener)
   {
      linkTempoListeners.removeListener(listener);
   }

   public int getLinkTempoListenerCount()
   {
      return linkTempoListeners.getListenerCount();
   }

   // The document connects while the engine process runs; it stays connecting until it answers.
   public void activateEngine(EngineHost host)
   {
      if (engineConnection.getValue() != EngineConnection.NOT_CONNECTED)
         return;
      engineConnection.set(EngineConnection.CONNECTING);
      if (Application.get() == null || Application.get().engineRunningValue().getBoolValue())
         engineConnection.set(EngineConnection.CONNECTED);
   }

   public void deactivateEngine(EngineHost host)
   {
      engineConnection.set(EngineConnection.NOT_CONNECTED);
   }

   public Object getInterface(Class type)
   {
      return null;
   }
}
