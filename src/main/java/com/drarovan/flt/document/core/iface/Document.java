/*
 * Groups what other code reads from a project document. Engine state, tempo, input and output, and
 * limits come back as observable values or plain getters. Link tempo changes are heard through a
 * listener pair, and the engine is activated or deactivated for a given host.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObservableValue;
import unnamed.Arranger;
import unnamed.DocumentSettings;
import unnamed.EngineHost;
import unnamed.Metronome;
import unnamed.Transport;
import unnamed.ValueListener;

/**
 * The project document as routing sees it: its root group and its master track; as the project window
 * sees it: its transport, arranger, engine connection and the values its displays show.
 */
public interface Document
{
   Document getRootDocument();

   Transport getTransport();

   Metronome getMetronome();

   Arranger getArranger();

   DocumentSettings getSettings();

   ProjectLimits getLimits();

   BooleanValue automationOverrideActive();

   BooleanValue hasAutomationOverride();

   BooleanValue engineConnectedValue();

   BooleanValue engineActiveValue();

   ObservableValue engineConnectionValue();

   ObservableValue dspLoadText();

   ObservableValue inputText();

   BooleanValue inputActive();

   ObservableValue outputText();

   BooleanValue outputActive();

   ObservableValue externalTempoValue();

   float getLinkTempo();

   void addLinkTempoListener(ValueListener listener);

   void removeLinkTempoListener(ValueListener listener);

   void activateEngine(EngineHost host);

   void deactivateEngine(EngineHost host);
   /**
    * Returns a plain Object, so callers cast the result to the class they asked for.
    */
   Object getInterface(Class type);
   MasterTrackOutput getMasterTrack();
   GroupTrack getRootGroup();
}
