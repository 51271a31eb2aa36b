/*
 * Builds each panel as a WindowDialog whose builder lambda adds lines and buttons, with shared
 * Refresh and Close buttons that call back into the dialog. The panels read state as it is when
 * they are filled: the script log, the library's package locations, the engine's load and ports,
 * the host's extensions, and the controller host interface by reflection. browse looks an address
 * up by key and falls back to a message dialog.
 */
package com.drarovan.flt.app;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.windowing_system.NativeWindow;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import com.drarovan.flt.packaging.manager.PackageEntry;
import unnamed.AbstractBaseListener;
import unnamed.ContentRegistry;
import unnamed.EngineProcess;
import unnamed.ItemHandler;
import unnamed.LibraryNode;
import unnamed.Messages;

/**
 * The panels the window's commands open over what the program holds: the control script console, the package
 * manager, the DSP performance graph, the control surface guide and API reference; and the addresses of online
 * support, questions and answers and upgrades, opened in the desktop's browser or shown where there is none.
 */
public final class ProgramPanels
{
   /**
    * How many of the newest log lines the console shows.
    */
   private static final int CONSOLE_LINES = 30;
   /**
    * Cells in the DSP load bar.
    */
   private static final int GRAPH_WIDTH = 40;

   private ProgramPanels()
   {
   }

   /**
    * Refresh and Close, which every panel but the API reference ends with.
    */
   private static void buttons(final WindowDialog dialog)
   {
      dialog.addButton("Refresh", dialog::refresh);
      dialog.addButton("Close", dialog::close);
   }

   // The last lines the controller extensions printed.
   public static WindowDialog console(final ControlSurfaceHost host)
   {
      return new WindowDialog("Control Script Console", dialog ->
      {
         final List<String> log = host.getScriptLog();
         if (log.isEmpty())
            dialog.addLine("No script has printed anything.");
         // The sublist keeps the last 30 lines, e.g. 45 lines show the lines at 15 to 44; an empty
         // log adds nothing here.
         log.subList(Math.max(0, log.size() - CONSOLE_LINES), log.size()).forEach(dialog::addLine);
         buttons(dialog);
      });
   }

   // The library's packaged content and content locations.
   public static WindowDialog packages(final LibraryNode library)
   {
      return new WindowDialog("Package Manager", dialog ->
      {
         final String root = library.getPackagedContentRootPath();
         // A null root and an empty one both show as no folder set.
         dialog.addLine("Packaged content: " + (root == null || root.isEmpty() ? "no folder set" : root));
         final Object[][] packages = {{"Presets", library.getPackagedPresetsLibraryLocation()},
                                      {"Samples", library.getPackagedSamplesLibraryLocation()},
                                      {"Multi-samples", library.getPackagedMultiSamplesLibraryLocation()},
                                      {"Clips", library.getPackagedClipsLibraryLocation()},
                                      {"Templates", library.getPackagedTemplatesLibraryLocation()}};
         // Only whether each location is set is shown, not the location itself.
         for (final Object[] each : packages)
            dialog.addLine(each[0] + ": " + (each[1] == null ? "not installed" : "installed"));
         dialog.addLine("Content locations: " + library.getContentLocationCount());
         // The registry hands its packages to the panel's handler as it hears them.
         final AbstractBaseListener listener = ContentRegistry.getInstance().addHandler(new ItemHandler()
         {
            @Override
            public void onInsert(final PackageEntry entry, final int index)
            {
               dialog.addLine("Package " + (index + 1) + ": " + entry.getName() + ", " + entry.getContentType() + ", "
                              + entry.getFile().getPath());
            }

            @Override
            public void onRemove(final PackageEntry entry, final int index)
            {
               dialog.refresh();
            }
         });
         ContentRegistry.getInstance().removeListener(listener);
         buttons(dialog);
      });
   }

   // The engine process's DSP load, drawn as a bar, and the audio ports it opened.
   public static WindowDialog dspGraph()
   {
      return new WindowDialog("DSP Performance Graph", dialog ->
      {
         final EngineProcess engine = EngineProcess.get();
         if (!engine.runningValue().getBoolValue())
            dialog.addLine("The audio engine process is not running.");
         else
         {
            final double load = engine.getDspLoad();
            // e.g. a load of 0.25 fills round(10.0) = 10 of the 40 cells and shows as 25.0%.
            final int filled = (int) Math.round(load * GRAPH_WIDTH);
            dialog.addLine(String.format("DSP load %5.1f%% |%s%s|", load * 100, "#".repeat(filled), ".".repeat(GRAPH_WIDTH - filled)));
            // getPorts(true) lists the inputs and getPorts(false) the outputs, joined by commas.
            dialog.addLine("Inputs: " + String.join(", ", engine.getPorts(true)));
            dialog.addLine("Outputs: " + String.join(", ", engine.getPorts(false)));
         }
         buttons(dialog);
      });
   }

   // The controller extensions the host runs and the MIDI it sent.
   public static WindowDialog controllerGuide(final ControlSurfaceHost host)
   {
      return new WindowDialog("Control Surface Guide", dialog ->
      {
         dialog.addLine(host.getExtensions().size() + " controller extensions run:");
         // Each extension appears by its class's simple name, indented.
         for (final ControllerExtension extension : host.getExtensions())
            dialog.addLine("  " + extension.getClass().getSimpleName());
         dialog.addLine("MIDI out: " + host.getMidiOutputDevice().getSentMessages().size() + " messages sent");
         buttons(dialog);
      });
   }

   // What a controller extension can ask its host: the methods of the host interface.
   public static WindowDialog apiReference()
   {
      return new WindowDialog("Control Surface API Reference", dialog ->
      {
         // getMethods gives the public methods, inherited ones included, in no set order; sorting
         // by name groups overloads, and since List.sort is stable, overloads keep getMethods'
         // order.
         final List<Method> methods = new ArrayList<>(Arrays.asList(ControllerHost.class.getMethods()));
         methods.sort(Comparator.comparing(Method::getName));
         dialog.addLine(ControllerHost.class.getSimpleName() + ":");
         for (final Method method : methods)
         {
            final List<String> parameters = new ArrayList<>();
            // Each line reads as return type, name and parameter types, all as simple names.
            for (final Class<?> parameter : method.getParameterTypes())
               parameters.add(parameter.getSimpleName());
            dialog.addLine("  " + method.getReturnType().getSimpleName() + " " + method.getName() + "(" + String.join(", ", parameters) + ")");
         }
         // Only Close, since the listing comes from the interface alone and a refresh would show
         // the same lines.
         dialog.addButton("Close", dialog::close);
      });
   }

   // The address of messages.properties' url.<key>, opened in the browser; where there is none, it is shown.
   public static void browse(final ProjectWindow window, final String key)
   {
      final String address = Messages.get("url." + key);
      // browse answers false when the address could not be opened; the message then names it.
      if (!NativeWindow.browse(address))
         window.showMessage(Messages.get("url." + key + ".title"), List.of("Open " + address + " in a browser."));
   }
}
