/*
 * Describes the library node type to a key-driven settings framework. On first use it builds one
 * shared descriptor per library setting: string paths, single-item widgets, item lists, a reindex
 * action and a change event, each tagged with a name and an integer key. It then hands all of them
 * to the parent's settings collection. Callers read and write a LibraryNode's values through
 * dispatch methods that switch on those same integer keys and forward to the matching LibraryNode
 * field or method. Any key not listed goes to the ChildTypeInfo implementation. Each switch case
 * must use the exact number given as the second constructor argument of its descriptor, or that
 * key falls through to the parent instead.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.List;

/**
 * Keeps no per-node data of its own. Per-node values live on LibraryNode and are reached only
 * through the key switches below. This class's own state is the set of static descriptor fields at
 * the bottom, shared by every node of this type.
 */
public class LibraryRoot extends ChildTypeInfo<LibraryNode>
{
   /**
    * Private, so INSTANCE at the bottom is the only object of this type. Every descriptor getter
    * passes that INSTANCE as the owner of the descriptor it builds.
    */
   private LibraryRoot()
   {
      // Passes the type name "library" and a number to ChildTypeInfo. That number is not among the
      // setting keys the switches below handle.
      super("library", 1295);
   }

   /**
    * Fills the settings list reached through getLibrary().getRoot() by running collectSettings on
    * it. Because collectSettings calls every descriptor getter, the first call of this method
    * creates all the lazy descriptors at once.
    */
   @Override
   public void populateSettings()
   {
      collectSettings(getLibrary().getRoot().getSettings());
   }

   /**
    * Each getter called here builds its descriptor if the static field is still null, so none of
    * these calls can hand collectSetting a null. Adding a new descriptor means adding its getter
    * call here, or it never reaches the settings list.
    */
   @Override
   protected void collectSettings(final List settings)
   {
      // The parent's settings go in before this type's own, so inherited entries precede the
      // library ones.
      super.collectSettings(settings);
      // Order of the 33 entries: three path parameters, ten single locations, four location lists,
      // favorites, twelve search states, search sessions, the reindex action and the change event.
      collectSetting(getMyLibraryRootPath(), settings);
      collectSetting(getMyProjectsRootPath(), settings);
      collectSetting(getPackagedContentRootPath(), settings);
      collectSetting(getCoreDevicesLibraryLocation(), settings);
      collectSetting(getCoreModulatorsLibraryLocation(), settings);
      collectSetting(getCoreModulesLibraryLocation(), settings);
      collectSetting(getMyLibraryLocation(), settings);
      collectSetting(getMyProjectsLocation(), settings);
      collectSetting(getPackagedPresetsLibraryLocation(), settings);
      collectSetting(getPackagedSamplesLibraryLocation(), settings);
      collectSetting(getPackagedMultiSamplesLibraryLocation(), settings);
      collectSetting(getPackagedClipsLibraryLocation(), settings);
      collectSetting(getPackagedTemplatesLibraryLocation(), settings);
      collectSetting(getContentLibraryLocations(), settings);
      collectSetting(getMusicLibraryLocations(), settings);
      collectSetting(getPluginLibraryLocations(), settings);
      collectSetting(getPresetLibraryLocations(), settings);
      collectSetting(getFavoritesCollection(), settings);
      collectSetting(getDeviceSearchState(), settings);
      collectSetting(getPresetSearchState(), settings);
      collectSetting(getModulatorSearchState(), settings);
      collectSetting(getModuleSearchState(), settings);
      collectSetting(getProjectSearchState(), settings);
      collectSetting(getNormalTemplateSearchState(), settings);
      collectSetting(getDemoTemplateSearchState(), settings);
      collectSetting(getTutorialTemplateSearchState(), settings);
      collectSetting(getClipSearchState(), settings);
      collectSetting(getSampleSearchState(), settings);
      collectSetting(getMultiSampleSearchState(), settings);
      collectSetting(getMusicSearchState(), settings);
      collectSetting(getSearchSessions(), settings);
      collectSetting(getReindexAllLibraryLocations(), settings);
      collectSetting(getPresentLibraryLocationsChanged(), settings);
   }

   /**
    * Adds nothing to the parent's reset. The static descriptors are private to this class and are
    * not cleared, so after a reset each getter still returns the object it built before.
    */
   @Override
   public void resetState()
   {
      super.resetState();
   }

   /**
    * Must name the same class that newNodeInstance constructs, since both report the node type
    * this root manages.
    */
   @Override
   public Class getNodeClass()
   {
      return LibraryNode.class;
   }

   /**
    * Builds a new LibraryNode on every call. Its values are filled in later through the set
    * methods below, keyed by setting number.
    */
   protected LibraryNode newNodeInstance()
   {
      return new LibraryNode();
   }

   /**
    * Always false for this type, whatever a node's contents are.
    */
   @Override
   public boolean isTransient()
   {
      return false;
   }

   /**
    * Lazy getter. The first call builds the descriptor and stores it in the static field, and
    * every later call returns that same object. Its key, 5136, is the one the path, name, label,
    * listener and reference switches map to the library-root members of LibraryNode.
    */
   public StringParameter getMyLibraryRootPath()
   {
      // Passes null for both object arguments and 0 and Integer.MAX_VALUE (2147483647) as the
      // integer pair. All three path parameters use the same values.
      if (myLibraryRootPath == null)
         myLibraryRootPath = new StringParameter("my_library_root_path", 5136, INSTANCE, null, null, 0, 2147483647, 387);
      // A Java assert, evaluated only when assertions are enabled at run time. After the lazy
      // branch above, the condition it passes in is already true.
      assert FloatLibrary.isFeatureEnabled(myLibraryRootPath != null);
      return myLibraryRootPath;
   }

   /**
    * Same lazy pattern, with key 6881. The path switches route that key to the projects-root
    * members of the node.
    */
   public StringParameter getMyProjectsRootPath()
   {
      if (myProjectsRootPath == null)
         myProjectsRootPath = new StringParameter("my_projects_root_path", 6881, INSTANCE, null, null, 0, 2147483647, 387);
      assert FloatLibrary.isFeatureEnabled(myProjectsRootPath != null);
      return myProjectsRootPath;
   }

   /**
    * Key 5036 routes to the packaged-content-root members of the node in all six path-key
    * switches.
    */
   public StringParameter getPackagedContentRootPath()
   {
      if (packagedContentRootPath == null)
         packagedContentRootPath = new StringParameter("packaged_content_root_path", 5036, INSTANCE, null, null, 0, 2147483647, 387);
      assert FloatLibrary.isFeatureEnabled(packagedContentRootPath != null);
      return packagedContentRootPath;
   }

   /**
    * Lazy single-item setting with key 5053. setDeviceValue and setDeviceEntry cast values for
    * this key to CoreDevicesItem. Every SettingsWidget here repeats its own name as the sixth
    * argument and passes true. The ten location widgets all end with 392.
    */
   public SettingsWidget getCoreDevicesLibraryLocation()
   {
      if (coreDevicesLibraryLocation == null)
         coreDevicesLibraryLocation = new SettingsWidget("core_devices_library_location", 5053, INSTANCE, DevicesLocationFactory.INSTANCE, SharedScope.STRONG, "core_devices_library_location", true, 392);
      assert FloatLibrary.isFeatureEnabled(coreDevicesLibraryLocation != null);
      return coreDevicesLibraryLocation;
   }

   /**
    * Key 6422; values for it are cast to ModulatorsItem in the device switches.
    */
   public SettingsWidget getCoreModulatorsLibraryLocation()
   {
      if (coreModulatorsLibraryLocation == null)
         coreModulatorsLibraryLocation = new SettingsWidget("core_modulators_library_location", 6422, INSTANCE, ModulatorsLocationFactory.INSTANCE, SharedScope.STRONG, "core_modulators_library_location", true, 392);
      assert FloatLibrary.isFeatureEnabled(coreModulatorsLibraryLocation != null);
      return coreModulatorsLibraryLocation;
   }

   /**
    * Key 6762; values for it are cast to ModulesItem.
    */
   public SettingsWidget getCoreModulesLibraryLocation()
   {
      if (coreModulesLibraryLocation == null)
         coreModulesLibraryLocation = new SettingsWidget("core_modules_library_location", 6762, INSTANCE, ModulesLocationFactory.INSTANCE, SharedScope.STRONG, "core_modules_library_location", true, 392);
      assert FloatLibrary.isFeatureEnabled(coreModulesLibraryLocation != null);
      return coreModulesLibraryLocation;
   }

   /**
    * Key 5137, one above the library root path's 5136. The device switches cast values for it to
    * MyLibraryItem.
    */
   public SettingsWidget getMyLibraryLocation()
   {
      if (myLibraryLocation == null)
         myLibraryLocation = new SettingsWidget("my_library_location", 5137, INSTANCE, MyLibraryLocationFactory.INSTANCE, SharedScope.STRONG, "my_library_location", true, 392);
      assert FloatLibrary.isFeatureEnabled(myLibraryLocation != null);
      return myLibraryLocation;
   }

   /**
    * Key 6879; cast to MyProjectsItem in the device switches.
    */
   public SettingsWidget getMyProjectsLocation()
   {
      if (myProjectsLocation == null)
         myProjectsLocation = new SettingsWidget("my_projects_location", 6879, INSTANCE, MyProjectsLocationFactory.INSTANCE, SharedScope.STRONG, "my_projects_location", true, 392);
      assert FloatLibrary.isFeatureEnabled(myProjectsLocation != null);
      return myProjectsLocation;
   }

   /**
    * Key 5055; cast to PresetsItem.
    */
   public SettingsWidget getPackagedPresetsLibraryLocation()
   {
      if (packagedPresetsLibraryLocation == null)
         packagedPresetsLibraryLocation = new SettingsWidget("packaged_presets_library_location", 5055, INSTANCE, PresetsLocationFactory.INSTANCE, SharedScope.STRONG, "packaged_presets_library_location", true, 392);
      assert FloatLibrary.isFeatureEnabled(packagedPresetsLibraryLocation != null);
      return packagedPresetsLibraryLocation;
   }

   /**
    * Key 5037; cast to SampleItem.
    */
   public SettingsWidget getPackagedSamplesLibraryLocation()
   {
      if (packagedSamplesLibraryLocation == null)
         packagedSamplesLibraryLocation = new SettingsWidget("packaged_samples_library_location", 5037, INSTANCE, SamplesLocationFactory.INSTANCE, SharedScope.STRONG, "packaged_samples_library_location", true, 392);
      assert FloatLibrary.isFeatureEnabled(packagedSamplesLibraryLocation != null);
      return packagedSamplesLibraryLocation;
   }

   /**
    * Key 5038. It is the one location whose values are cast to MultiSampleFile rather than an
    * ...Item type.
    */
   public SettingsWidget getPackagedMultiSamplesLibraryLocation()
   {
      if (packagedMultiSamplesLibraryLocation == null)
         packagedMultiSamplesLibraryLocation = new SettingsWidget("packaged_multi_samples_library_location", 5038, INSTANCE, MultiSamplesLocationFactory.INSTANCE, SharedScope.STRONG, "packaged_multi_samples_library_location", true, 392);
      assert FloatLibrary.isFeatureEnabled(packagedMultiSamplesLibraryLocation != null);
      return packagedMultiSamplesLibraryLocation;
   }

   /**
    * Key 5039; cast to ClipItem.
    */
   public SettingsWidget getPackagedClipsLibraryLocation()
   {
      if (packagedClipsLibraryLocation == null)
         packagedClipsLibraryLocation = new SettingsWidget("packaged_clips_library_location", 5039, INSTANCE, ClipsLocationFactory.INSTANCE, SharedScope.STRONG, "packaged_clips_library_location", true, 392);
      assert FloatLibrary.isFeatureEnabled(packagedClipsLibraryLocation != null);
      return packagedClipsLibraryLocation;
   }

   /**
    * Key 5934; cast to TemplatesItem.
    */
   public SettingsWidget getPackagedTemplatesLibraryLocation()
   {
      if (packagedTemplatesLibraryLocation == null)
         packagedTemplatesLibraryLocation = new SettingsWidget("packaged_templates_library_location", 5934, INSTANCE, TemplatesLocationFactory.INSTANCE, SharedScope.STRONG, "packaged_templates_library_location", true, 392);
      assert FloatLibrary.isFeatureEnabled(packagedTemplatesLibraryLocation != null);
      return packagedTemplatesLibraryLocation;
   }

   /**
    * Lazy list setting with key 5019. The seventh argument is the singular name of one entry. The
    * indexed list methods below cast entries for this key to ContentLocationItem.
    */
   public ListSetting getContentLibraryLocations()
   {
      if (contentLibraryLocations == null)
         contentLibraryLocations = new ListSetting("content_library_locations", 5019, INSTANCE, ContentLocationsFactory.INSTANCE, SharedScope.STRONG, "content_library_location", 0, null, 392);
      assert FloatLibrary.isFeatureEnabled(contentLibraryLocations != null);
      return contentLibraryLocations;
   }

   /**
    * Key 5020; list entries are cast to MusicLocationItem.
    */
   public ListSetting getMusicLibraryLocations()
   {
      if (musicLibraryLocations == null)
         musicLibraryLocations = new ListSetting("music_library_locations", 5020, INSTANCE, MusicLocationsFactory.INSTANCE, SharedScope.STRONG, "music_library_location", 0, null, 392);
      assert FloatLibrary.isFeatureEnabled(musicLibraryLocations != null);
      return musicLibraryLocations;
   }

   /**
    * Key 5021; list entries are cast to PluginLocationItem.
    */
   public ListSetting getPluginLibraryLocations()
   {
      if (pluginLibraryLocations == null)
         pluginLibraryLocations = new ListSetting("plugin_library_locations", 5021, INSTANCE, PluginLocationsFactory.INSTANCE, SharedScope.STRONG, "plugin_library_location", 0, null, 392);
      assert FloatLibrary.isFeatureEnabled(pluginLibraryLocations != null);
      return pluginLibraryLocations;
   }

   /**
    * Key 10216 lies well outside the range of the other keys but is handled the same way, with
    * PresetLocationItem entries. Its names carry the APPD_ prefix, and it takes
    * PresetLibraryLocationParam.INSTANCE where the other lists take a ...Factory instance.
    */
   public ListSetting getPresetLibraryLocations()
   {
      if (presetLibraryLocations == null)
         presetLibraryLocations = new ListSetting("APPD_preset_library_locations", 10216, INSTANCE, PresetLibraryLocationParam.INSTANCE, SharedScope.STRONG, "APPD_preset_library_location", 0, null, 392);
      assert FloatLibrary.isFeatureEnabled(presetLibraryLocations != null);
      return presetLibraryLocations;
   }

   /**
    * Favorites ends with 264, the same value the search states use, rather than the locations'
    * 392. Its key, 5871, has a case only in setDeviceValue and getDeviceValue. setDeviceEntry,
    * applyObjectEntry and applyObjectLink pass it on to the parent.
    */
   public SettingsWidget getFavoritesCollection()
   {
      if (favoritesCollection == null)
         favoritesCollection = new SettingsWidget("favorites_collection", 5871, INSTANCE, FavoritesFactory.INSTANCE, SharedScope.STRONG, "favorites_collection", true, 264);
      assert FloatLibrary.isFeatureEnabled(favoritesCollection != null);
      return favoritesCollection;
   }

   /**
    * All twelve search-state widgets share SearchStateFactory.INSTANCE and differ only in name and
    * key. Each key maps to a SearchStateItem field in setDeviceValue and to a getter in
    * getDeviceValue, and appears in no other switch here.
    */
   public SettingsWidget getDeviceSearchState()
   {
      if (deviceSearchState == null)
         deviceSearchState = new SettingsWidget("device_search_state", 5877, INSTANCE, SearchStateFactory.INSTANCE, SharedScope.STRONG, "device_search_state", true, 264);
      assert FloatLibrary.isFeatureEnabled(deviceSearchState != null);
      return deviceSearchState;
   }

   /**
    * Key 5878, stored in the node's presetSearchState field.
    */
   public SettingsWidget getPresetSearchState()
   {
      if (presetSearchState == null)
         presetSearchState = new SettingsWidget("preset_search_state", 5878, INSTANCE, SearchStateFactory.INSTANCE, SharedScope.STRONG, "preset_search_state", true, 264);
      assert FloatLibrary.isFeatureEnabled(presetSearchState != null);
      return presetSearchState;
   }

   /**
    * Key 6420, stored in modulatorSearchState.
    */
   public SettingsWidget getModulatorSearchState()
   {
      if (modulatorSearchState == null)
         modulatorSearchState = new SettingsWidget("modulator_search_state", 6420, INSTANCE, SearchStateFactory.INSTANCE, SharedScope.STRONG, "modulator_search_state", true, 264);
      assert FloatLibrary.isFeatureEnabled(modulatorSearchState != null);
      return modulatorSearchState;
   }

   /**
    * Key 6764, stored in moduleSearchState.
    */
   public SettingsWidget getModuleSearchState()
   {
      if (moduleSearchState == null)
         moduleSearchState = new SettingsWidget("module_search_state", 6764, INSTANCE, SearchStateFactory.INSTANCE, SharedScope.STRONG, "module_search_state", true, 264);
      assert FloatLibrary.isFeatureEnabled(moduleSearchState != null);
      return moduleSearchState;
   }

   /**
    * Key 6880, stored in projectSearchState.
    */
   public SettingsWidget getProjectSearchState()
   {
      if (projectSearchState == null)
         projectSearchState = new SettingsWidget("project_search_state", 6880, INSTANCE, SearchStateFactory.INSTANCE, SharedScope.STRONG, "project_search_state", true, 264);
      assert FloatLibrary.isFeatureEnabled(projectSearchState != null);
      return projectSearchState;
   }

   /**
    * Key 5935, stored in normalTemplateSearchState.
    */
   public SettingsWidget getNormalTemplateSearchState()
   {
      if (normalTemplateSearchState == null)
         normalTemplateSearchState = new SettingsWidget("normal_template_search_state", 5935, INSTANCE, SearchStateFactory.INSTANCE, SharedScope.STRONG, "normal_template_search_state", true, 264);
      assert FloatLibrary.isFeatureEnabled(normalTemplateSearchState != null);
      return normalTemplateSearchState;
   }

   /**
    * Key 6176, stored in demoTemplateSearchState.
    */
   public SettingsWidget getDemoTemplateSearchState()
   {
      if (demoTemplateSearchState == null)
         demoTemplateSearchState = new SettingsWidget("demo_template_search_state", 6176, INSTANCE, SearchStateFactory.INSTANCE, SharedScope.STRONG, "demo_template_search_state", true, 264);
      assert FloatLibrary.isFeatureEnabled(demoTemplateSearchState != null);
      return demoTemplateSearchState;
   }

   /**
    * Key 6177, stored in tutorialTemplateSearchState.
    */
   public SettingsWidget getTutorialTemplateSearchState()
   {
      if (tutorialTemplateSearchState == null)
         tutorialTemplateSearchState = new SettingsWidget("tutorial_template_search_state", 6177, INSTANCE, SearchStateFactory.INSTANCE, SharedScope.STRONG, "tutorial_template_search_state", true, 264);
      assert FloatLibrary.isFeatureEnabled(tutorialTemplateSearchState != null);
      return tutorialTemplateSearchState;
   }

   /**
    * Key 5879, stored in clipSearchState.
    */
   public SettingsWidget getClipSearchState()
   {
      if (clipSearchState == null)
         clipSearchState = new SettingsWidget("clip_search_state", 5879, INSTANCE, SearchStateFactory.INSTANCE, SharedScope.STRONG, "clip_search_state", true, 264);
      assert FloatLibrary.isFeatureEnabled(clipSearchState != null);
      return clipSearchState;
   }

   /**
    * Key 5880, stored in sampleSearchState.
    */
   public SettingsWidget getSampleSearchState()
   {
      if (sampleSearchState == null)
         sampleSearchState = new SettingsWidget("sample_search_state", 5880, INSTANCE, SearchStateFactory.INSTANCE, SharedScope.STRONG, "sample_search_state", true, 264);
      assert FloatLibrary.isFeatureEnabled(sampleSearchState != null);
      return sampleSearchState;
   }

   /**
    * Key 5881, stored in multiSampleSearchState.
    */
   public SettingsWidget getMultiSampleSearchState()
   {
      if (multiSampleSearchState == null)
         multiSampleSearchState = new SettingsWidget("multi_sample_search_state", 5881, INSTANCE, SearchStateFactory.INSTANCE, SharedScope.STRONG, "multi_sample_search_state", true, 264);
      assert FloatLibrary.isFeatureEnabled(multiSampleSearchState != null);
      return multiSampleSearchState;
   }

   /**
    * Key 5883, stored in musicSearchState.
    */
   public SettingsWidget getMusicSearchState()
   {
      if (musicSearchState == null)
         musicSearchState = new SettingsWidget("music_search_state", 5883, INSTANCE, SearchStateFactory.INSTANCE, SharedScope.STRONG, "music_search_state", true, 264);
      assert FloatLibrary.isFeatureEnabled(musicSearchState != null);
      return musicSearchState;
   }

   /**
    * Search sessions end with 394 and use key 5033. That key has cases in setDeviceValue,
    * getDeviceValue, setDeviceEntry, applyObjectEntry and applyObjectLink. It is also the only key
    * setSearchSessionDevice handles.
    */
   public SettingsWidget getSearchSessions()
   {
      if (searchSessions == null)
         searchSessions = new SettingsWidget("search_sessions", 5033, INSTANCE, SearchSessionsFactory.INSTANCE, SharedScope.STRONG, "search_sessions", true, 394);
      assert FloatLibrary.isFeatureEnabled(searchSessions != null);
      return searchSessions;
   }

   /**
    * Key 5040 is handled only by runAction, which calls reindexAllLibraryLocations on the node.
    * The action declares no arguments: ActionArguments.none() and an empty ActionArgument array.
    */
   public Action getReindexAllLibraryLocations()
   {
      if (reindexAllLibraryLocations == null)
         reindexAllLibraryLocations = new Action("reindex_all_library_locations", 5040, INSTANCE, ActionArguments.none(), new ActionArgument[0], false);
      assert FloatLibrary.isFeatureEnabled(reindexAllLibraryLocations != null);
      return reindexAllLibraryLocations;
   }

   /**
    * Key 5138 ties together createEvent, setEventValue, setEventNotification and
    * clearEventNotification. It is built with the same empty argument pair as the reindex action.
    */
   public ChangeEventProperty getPresentLibraryLocationsChanged()
   {
      if (presentLibraryLocationsChanged == null)
         presentLibraryLocationsChanged = new ChangeEventProperty("present_library_locations_changed", 5138, INSTANCE, ActionArguments.none(), new ActionArgument[0], false);
      assert FloatLibrary.isFeatureEnabled(presentLibraryLocationsChanged != null);
      return presentLibraryLocationsChanged;
   }

   /**
    * Writes a path string into the node by key. Only the three StringParameter keys are handled
    * here, and they write the node's fields directly, while getPathValue reads back through
    * getters. The asserts state the preconditions, a non-null node and a non-zero key, but they
    * are checked only when assertions are enabled.
    */
   protected void setPathValue(final LibraryNode node, final int key, final String value)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      // Java matches a switch by value, so putting default first changes nothing. Key 5136 still
      // reaches its own case, and only unlisted keys run the parent call.
      switch(key)
      {
      default:
         super.setPathValue(node, key, value);
         return;
      case 5136:
         node.myLibraryRootPath = value;
         return;
      case 6881:
         node.myProjectsRootPath = value;
         return;
      case 5036:
         node.packagedContentRootPath = value;
         return;
      }
   }

   /**
    * Example: getPathValue(node, 6881) returns node.getMyProjectsRootPath(). A widget key such as
    * 5053 has no case here and is answered by ChildTypeInfo.
    */
   public String getPathValue(final LibraryNode node, final int key)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         return super.getPathValue(node, key);
      case 5136:
         return node.getMyLibraryRootPath();
      case 6881:
         return node.getMyProjectsRootPath();
      case 5036:
         return node.getPackagedContentRootPath();
      }
   }

   /**
    * Routes a name string for one of the three path keys to the node's matching name setter.
    * Unlike setPathValue, it goes through setters instead of fields.
    */
   public void setNameValue(final LibraryNode node, final int key, final String value)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         super.setNameValue(node, key, value);
         return;
      case 5136:
         node.setMyLibraryRootName(value);
         return;
      case 6881:
         node.setMyProjectsRootName(value);
         return;
      case 5036:
         node.setPackagedContentRootName(value);
         return;
      }
   }

   /**
    * Same three keys as setNameValue, calling the label setters instead.
    */
   public void setLabelValue(final LibraryNode node, final int key, final String value)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         super.setLabelValue(node, key, value);
         return;
      case 5136:
         node.setMyLibraryRootLabel(value);
         return;
      case 6881:
         node.setMyProjectsRootLabel(value);
         return;
      case 5036:
         node.setPackagedContentRootLabel(value);
         return;
      }
   }

   /**
    * Gives a ValueListener for a path key to the node's Listener setter. setObjectRef below takes
    * the same argument type but calls the Ref setters, so a new path key needs a case in both.
    */
   public void setObjectValue(final LibraryNode node, final int key, final ValueListener newValue)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         super.setObjectValue(node, key, newValue);
         return;
      case 5136:
         node.setMyLibraryRootListener(newValue);
         return;
      case 6881:
         node.setMyProjectsRootListener(newValue);
         return;
      case 5036:
         node.setPackagedContentRootListener(newValue);
         return;
      }
   }

   /**
    * Counterpart of setObjectValue, for the same three keys, that calls the node's Ref setters.
    */
   public void setObjectRef(final LibraryNode node, final int key, final ValueListener newValue)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         super.setObjectRef(node, key, newValue);
         return;
      case 5136:
         node.setMyLibraryRootRef(newValue);
         return;
      case 6881:
         node.setMyProjectsRootRef(newValue);
         return;
      case 5036:
         node.setPackagedContentRootRef(newValue);
         return;
      }
   }

   /**
    * Stores a Binding for one of the 24 SettingsWidget keys. It casts the value to that setting's
    * item type and writes the node field directly. A Binding of the wrong class throws
    * ClassCastException at the cast. A null passes the cast and is stored as is, since null is not
    * asserted against here.
    */
   protected void setDeviceValue(final LibraryNode node, final int key, final Binding newValue)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         super.setDeviceValue(node, key, newValue);
         return;
      case 5053:
         node.coreDevicesLibraryLocation = (CoreDevicesItem)newValue;
         return;
      case 6422:
         node.coreModulatorsLibraryLocation = (ModulatorsItem)newValue;
         return;
      case 6762:
         node.coreModulesLibraryLocation = (ModulesItem)newValue;
         return;
      case 5137:
         node.myLibraryLocation = (MyLibraryItem)newValue;
         return;
      case 6879:
         node.myProjectsLocation = (MyProjectsItem)newValue;
         return;
      case 5055:
         node.packagedPresetsLibraryLocation = (PresetsItem)newValue;
         return;
      case 5037:
         node.packagedSamplesLibraryLocation = (SampleItem)newValue;
         return;
      case 5038:
         node.packagedMultiSamplesLibraryLocation = (MultiSampleFile)newValue;
         return;
      case 5039:
         node.packagedClipsLibraryLocation = (ClipItem)newValue;
         return;
      case 5934:
         node.packagedTemplatesLibraryLocation = (TemplatesItem)newValue;
         return;
      case 5871:
         node.favoritesCollection = (FavoritesItem)newValue;
         return;
      case 5877:
         // All twelve search-state keys cast to the same SearchStateItem type. A state built for
         // one search therefore passes the cast under any other search-state key.
         node.deviceSearchState = (SearchStateItem)newValue;
         return;
      case 5878:
         node.presetSearchState = (SearchStateItem)newValue;
         return;
      case 6420:
         node.modulatorSearchState = (SearchStateItem)newValue;
         return;
      case 6764:
         node.moduleSearchState = (SearchStateItem)newValue;
         return;
      case 6880:
         node.projectSearchState = (SearchStateItem)newValue;
         return;
      case 5935:
         node.normalTemplateSearchState = (SearchStateItem)newValue;
         return;
      case 6176:
         node.demoTemplateSearchState = (SearchStateItem)newValue;
         return;
      case 6177:
         node.tutorialTemplateSearchState = (SearchStateItem)newValue;
         return;
      case 5879:
         node.clipSearchState = (SearchStateItem)newValue;
         return;
      case 5880:
         node.sampleSearchState = (SearchStateItem)newValue;
         return;
      case 5881:
         node.multiSampleSearchState = (SearchStateItem)newValue;
         return;
      case 5883:
         node.musicSearchState = (SearchStateItem)newValue;
         return;
      case 5033:
         node.searchSessions = (SearchSessionsItem)newValue;
         return;
      }
   }

   /**
    * Reads the Binding for a widget key through the node's getter. For instance, 5871 returns
    * node.getFavoritesCollection(). A list key such as 5019 has no case here and goes to the
    * parent, because lists are read through getListValue.
    */
   public Binding getDeviceValue(final LibraryNode node, final int key)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         return super.getDeviceValue(node, key);
      case 5053:
         return node.getCoreDevicesLibraryLocation();
      case 6422:
         return node.getCoreModulatorsLibraryLocation();
      case 6762:
         return node.getCoreModulesLibraryLocation();
      case 5137:
         return node.getMyLibraryLocation();
      case 6879:
         return node.getMyProjectsLocation();
      case 5055:
         return node.getPackagedPresetsLibraryLocation();
      case 5037:
         return node.getPackagedSamplesLibraryLocation();
      case 5038:
         return node.getPackagedMultiSamplesLibraryLocation();
      case 5039:
         return node.getPackagedClipsLibraryLocation();
      case 5934:
         return node.getPackagedTemplatesLibraryLocation();
      case 5871:
         return node.getFavoritesCollection();
      case 5877:
         return node.getDeviceSearchState();
      case 5878:
         return node.getPresetSearchState();
      case 6420:
         return node.getModulatorSearchState();
      case 6764:
         return node.getModuleSearchState();
      case 6880:
         return node.getProjectSearchState();
      case 5935:
         return node.getNormalTemplateSearchState();
      case 6176:
         return node.getDemoTemplateSearchState();
      case 6177:
         return node.getTutorialTemplateSearchState();
      case 5879:
         return node.getClipSearchState();
      case 5880:
         return node.getSampleSearchState();
      case 5881:
         return node.getMultiSampleSearchState();
      case 5883:
         return node.getMusicSearchState();
      case 5033:
         return node.getSearchSessions();
      }
   }

   /**
    * Only key 5033 is handled, and its value goes to setSearchSessionsHandle. setDeviceEntry's
    * case for the same key calls setSearchSessions instead, so the two entry points reach
    * different node methods.
    */
   public void setSearchSessionDevice(final LibraryNode node, final int key, final Binding newValue)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         super.setSearchSessionDevice(node, key, newValue);
         return;
      case 5033:
         node.setSearchSessionsHandle((SearchSessionsItem)newValue);
         return;
      }
   }

   /**
    * Covers the ten location keys and 5033 through node setters, with the same casts as
    * setDeviceValue. Favorites and the twelve search-state keys have no case here and go to
    * ChildTypeInfo.
    */
   public void setDeviceEntry(final LibraryNode node, final int key, final Binding newValue)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         super.setDeviceEntry(node, key, newValue);
         return;
      case 5053:
         node.setCoreDevicesLocation((CoreDevicesItem)newValue);
         return;
      case 6422:
         node.setCoreModulatorsLocation((ModulatorsItem)newValue);
         return;
      case 6762:
         node.setCoreModulesLocation((ModulesItem)newValue);
         return;
      case 5137:
         node.setMyLibraryLocation((MyLibraryItem)newValue);
         return;
      case 6879:
         node.setMyProjectsLocation((MyProjectsItem)newValue);
         return;
      case 5055:
         node.setPackagedPresetsLocation((PresetsItem)newValue);
         return;
      case 5037:
         node.setPackagedSamplesLocation((SampleItem)newValue);
         return;
      case 5038:
         node.setPackagedMultiSamplesLocation((MultiSampleFile)newValue);
         return;
      case 5039:
         node.setPackagedClipsLocation((ClipItem)newValue);
         return;
      case 5934:
         node.setPackagedTemplatesLocation((TemplatesItem)newValue);
         return;
      case 5033:
         node.setSearchSessions((SearchSessionsItem)newValue);
         return;
      }
   }

   /**
    * Handles the same eleven keys as setDeviceEntry, calling each one's Listener setter. No cast
    * appears, because the ValueListener is passed on unchanged.
    */
   protected void applyObjectEntry(final LibraryNode node, final int key, final ValueListener newValue)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         super.applyObjectEntry(node, key, newValue);
         return;
      case 5053:
         node.setCoreDevicesListener(newValue);
         return;
      case 6422:
         node.setCoreModulatorsListener(newValue);
         return;
      case 6762:
         node.setCoreModulesListener(newValue);
         return;
      case 5137:
         node.setMyLibraryListener(newValue);
         return;
      case 6879:
         node.setMyProjectsListener(newValue);
         return;
      case 5055:
         node.setPackagedPresetsListener(newValue);
         return;
      case 5037:
         node.setPackagedSamplesListener(newValue);
         return;
      case 5038:
         node.setPackagedMultiSamplesListener(newValue);
         return;
      case 5039:
         node.setPackagedClipsListener(newValue);
         return;
      case 5934:
         node.setPackagedTemplatesListener(newValue);
         return;
      case 5033:
         node.setSearchSessionsListener(newValue);
         return;
      }
   }

   /**
    * Mirror of applyObjectEntry that calls the Ref setters. Keeping this key set equal to those of
    * applyObjectEntry and setDeviceEntry gives every location and the search sessions both a
    * listener route and a reference route.
    */
   protected void applyObjectLink(final LibraryNode node, final int key, final ValueListener newValue)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         super.applyObjectLink(node, key, newValue);
         return;
      case 5053:
         node.setCoreDevicesRef(newValue);
         return;
      case 6422:
         node.setCoreModulatorsRef(newValue);
         return;
      case 6762:
         node.setCoreModulesRef(newValue);
         return;
      case 5137:
         node.setMyLibraryRef(newValue);
         return;
      case 6879:
         node.setMyProjectsRef(newValue);
         return;
      case 5055:
         node.setPackagedPresetsRef(newValue);
         return;
      case 5037:
         node.setPackagedSamplesRef(newValue);
         return;
      case 5038:
         node.setPackagedMultiSamplesRef(newValue);
         return;
      case 5039:
         node.setPackagedClipsRef(newValue);
         return;
      case 5934:
         node.setPackagedTemplatesRef(newValue);
         return;
      case 5033:
         node.setSearchSessionsRef(newValue);
         return;
      }
   }

   /**
    * Assigns the caller's List object itself to the node field for one of the four list keys, so
    * the field refers to that same list. With the raw List type, element types are not checked at
    * this point.
    */
   protected void setListValue(final LibraryNode node, final int key, final List list)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         super.setListValue(node, key, list);
         return;
      case 5019:
         node.contentLibraryLocations = list;
         return;
      case 5020:
         node.musicLibraryLocations = list;
         return;
      case 5021:
         node.pluginLibraryLocations = list;
         return;
      case 10216:
         node.presetLibraryLocations = list;
         return;
      }
   }

   /**
    * Reads a whole list through the node getter. Keys 5019, 5020, 5021 and 10216 are the only ones
    * any list method in this class handles.
    */
   public List getListValue(final LibraryNode node, final int key)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         return super.getListValue(node, key);
      case 5019:
         return node.getContentLocations();
      case 5020:
         return node.getMusicLocations();
      case 5021:
         return node.getPluginLocations();
      case 10216:
         return node.getPresetLocations();
      }
   }

   /**
    * Answers with a separate count method per list key on the node, instead of measuring the List
    * that getListValue returns.
    */
   public int getCountValue(final LibraryNode node, final int key)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         return super.getCountValue(node, key);
      case 5019:
         return node.getContentLocationCount();
      case 5020:
         return node.getMusicLocationCount();
      case 5021:
         return node.getPluginLocationCount();
      case 10216:
         return node.getPresetLocationCount();
      }
   }

   /**
    * Example: getItemAt(node, 5020, 0) returns node.getMusicLocationAt(0).
    */
   public Binding getItemAt(final LibraryNode node, final int key, final int index)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      // Only the lower bound of index is asserted. An index at or beyond the count is passed to
      // the node method unchecked here.
      assert FloatLibrary.isFeatureEnabled(index >= 0);
      switch(key)
      {
      default:
         return super.getItemAt(node, key, index);
      case 5019:
         return node.getContentLocationAt(index);
      case 5020:
         return node.getMusicLocationAt(index);
      case 5021:
         return node.getPluginLocationAt(index);
      case 10216:
         return node.getPresetLocationAt(index);
      }
   }

   /**
    * Casts child to the entry type of the list key before searching. A child of another list's
    * type therefore throws ClassCastException here instead of reaching the node. A non-null child
    * is an asserted precondition.
    */
   public int indexOfItem(final LibraryNode node, final int key, final Binding child)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      assert FloatLibrary.isFeatureEnabled(child != null);
      switch(key)
      {
      default:
         return super.indexOfItem(node, key, child);
      case 5019:
         return node.indexOfContentLocation((ContentLocationItem)child);
      case 5020:
         return node.indexOfMusicLocation((MusicLocationItem)child);
      case 5021:
         return node.indexOfPluginLocation((PluginLocationItem)child);
      case 10216:
         return node.indexOfPresetLocation((PresetLocationItem)child);
      }
   }

   /**
    * Replaces the entry at index for a list key. Both a non-null value and a non-negative index
    * are asserted, and the cast picks the entry type as in indexOfItem.
    */
   protected void setItemAt(final LibraryNode node, final int key, final Binding newValue, final int index)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      assert FloatLibrary.isFeatureEnabled(newValue != null);
      assert FloatLibrary.isFeatureEnabled(index >= 0);
      switch(key)
      {
      default:
         super.setItemAt(node, key, newValue, index);
         return;
      case 5019:
         node.setContentLocationAt((ContentLocationItem)newValue, index);
         return;
      case 5020:
         node.setMusicLocationAt((MusicLocationItem)newValue, index);
         return;
      case 5021:
         node.setPluginLocationAt((PluginLocationItem)newValue, index);
         return;
      case 10216:
         node.setPresetLocationAt((PresetLocationItem)newValue, index);
         return;
      }
   }

   /**
    * Same as setItemAt, but it forwards the relink flag to a three-argument overload on the node.
    * The flag is not inspected in this class.
    */
   protected void setItemAtFlag(final LibraryNode node, final int key, final Binding newValue, final int index, final boolean relink)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      assert FloatLibrary.isFeatureEnabled(newValue != null);
      assert FloatLibrary.isFeatureEnabled(index >= 0);
      switch(key)
      {
      default:
         super.setItemAtFlag(node, key, newValue, index, relink);
         return;
      case 5019:
         node.setContentLocationAt((ContentLocationItem)newValue, index, relink);
         return;
      case 5020:
         node.setMusicLocationAt((MusicLocationItem)newValue, index, relink);
         return;
      case 5021:
         node.setPluginLocationAt((PluginLocationItem)newValue, index, relink);
         return;
      case 10216:
         node.setPresetLocationAt((PresetLocationItem)newValue, index, relink);
         return;
      }
   }

   /**
    * Empties a list through the node's clear method for that key. Non-list keys go to the parent.
    */
   protected void clearValue(final LibraryNode node, final int key)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         super.clearValue(node, key);
         return;
      case 5019:
         node.clearContentLocations();
         return;
      case 5020:
         node.clearMusicLocations();
         return;
      case 5021:
         node.clearPluginLocations();
         return;
      case 10216:
         node.clearPresetLocations();
         return;
      }
   }

   /**
    * Adds a ChildListener to a list without any cast, unlike the indexed methods, which cast to
    * the entry type.
    */
   protected void addItemValue(final LibraryNode node, final int key, final ChildListener child)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      assert FloatLibrary.isFeatureEnabled(child != null);
      switch(key)
      {
      default:
         super.addItemValue(node, key, child);
         return;
      case 5019:
         node.addContentLocation(child);
         return;
      case 5020:
         node.addMusicLocation(child);
         return;
      case 5021:
         node.addPluginLocation(child);
         return;
      case 10216:
         node.addPresetLocation(child);
         return;
      }
   }

   /**
    * Removal counterpart of addItemValue, with the same four keys and the same non-null child
    * precondition.
    */
   protected void removeItemValue(final LibraryNode node, final int key, final ChildListener child)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      assert FloatLibrary.isFeatureEnabled(child != null);
      switch(key)
      {
      default:
         super.removeItemValue(node, key, child);
         return;
      case 5019:
         node.removeContentLocation(child);
         return;
      case 5020:
         node.removeMusicLocation(child);
         return;
      case 5021:
         node.removePluginLocation(child);
         return;
      case 10216:
         node.removePresetLocation(child);
         return;
      }
   }

   /**
    * Any key other than 5040 goes to the parent together with its arguments.
    */
   public Object runAction(final LibraryNode node, final int key, final List args)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         return super.runAction(node, key, args);
      case 5040:
         // The reindex action produces no value, so the caller always gets null for this key, and
         // args is ignored.
         node.reindexAllLibraryLocations();
         return null;
      }
   }

   /**
    * Builds the event object for key 5138 as a PresentListener bound to the given node. Unlike
    * every other dispatcher in this class, an unlisted key returns null instead of going to
    * ChildTypeInfo.
    */
   protected Object createEvent(final LibraryNode node, final int key, final Object[] args)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         return null;
      case 5138:
         return new PresentListener(node);
      }
   }

   /**
    * Stores a PresentListener for key 5138. newValue must be non-null and a PresentListener, such
    * as one returned by createEvent, or the cast throws.
    */
   protected void setEventValue(final LibraryNode node, final int key, final Object newValue)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      assert FloatLibrary.isFeatureEnabled(newValue != null);
      switch(key)
      {
      default:
         super.setEventValue(node, key, newValue);
         return;
      case 5138:
         node.setPresentLibraryLocationsChanged((PresentListener)newValue);
         return;
      }
   }

   /**
    * Registers a notification listener for key 5138 with the node's add method.
    * clearEventNotification below is the counterpart that calls the matching remove method with
    * the listener it is given.
    */
   protected void setEventNotification(final LibraryNode node, final int key, final ValueListener notification)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         super.setEventNotification(node, key, notification);
         return;
      case 5138:
         node.addPresentLibraryLocationsChangedListener(notification);
         return;
      }
   }

   /**
    * Removes a listener for key 5138 from the node. Other keys go to the parent, as in
    * setEventNotification.
    */
   protected void clearEventNotification(final LibraryNode node, final int key, final ValueListener notification)
   {
      assert FloatLibrary.isFeatureEnabled(node != null);
      assert FloatLibrary.isFeatureEnabled(key != 0);
      switch(key)
      {
      default:
         super.clearEventNotification(node, key, notification);
         return;
      case 5138:
         node.removePresentLibraryLocationsChangedListener(notification);
         return;
      }
   }

   /**
    * Static fields are initialized in source order, so INSTANCE is constructed before the null
    * assignments below run. A descriptor created during construction would be reset to null and
    * rebuilt on the next getter call. Getters also pass INSTANCE to each descriptor, and that
    * field is still null while the constructor runs.
    */
   public static final LibraryRoot INSTANCE = new LibraryRoot();
   /**
    * Descriptor cache, one field per getter above. Each starts null, is set by its getter's first
    * call, and is then kept, since nothing in this class resets it.
    */
   private static StringParameter myLibraryRootPath = null;
   private static StringParameter myProjectsRootPath = null;
   private static StringParameter packagedContentRootPath = null;
   private static SettingsWidget coreDevicesLibraryLocation = null;
   private static SettingsWidget coreModulatorsLibraryLocation = null;
   private static SettingsWidget coreModulesLibraryLocation = null;
   private static SettingsWidget myLibraryLocation = null;
   private static SettingsWidget myProjectsLocation = null;
   private static SettingsWidget packagedPresetsLibraryLocation = null;
   private static SettingsWidget packagedSamplesLibraryLocation = null;
   private static SettingsWidget packagedMultiSamplesLibraryLocation = null;
   private static SettingsWidget packagedClipsLibraryLocation = null;
   private static SettingsWidget packagedTemplatesLibraryLocation = null;
   private static ListSetting contentLibraryLocations = null;
   private static ListSetting musicLibraryLocations = null;
   private static ListSetting pluginLibraryLocations = null;
   private static ListSetting presetLibraryLocations = null;
   private static SettingsWidget favoritesCollection = null;
   private static SettingsWidget deviceSearchState = null;
   private static SettingsWidget presetSearchState = null;
   private static SettingsWidget modulatorSearchState = null;
   private static SettingsWidget moduleSearchState = null;
   private static SettingsWidget projectSearchState = null;
   private static SettingsWidget normalTemplateSearchState = null;
   private static SettingsWidget demoTemplateSearchState = null;
   private static SettingsWidget tutorialTemplateSearchState = null;
   private static SettingsWidget clipSearchState = null;
   private static SettingsWidget sampleSearchState = null;
   private static SettingsWidget multiSampleSearchState = null;
   private static SettingsWidget musicSearchState = null;
   private static SettingsWidget searchSessions = null;
   private static Action reindexAllLibraryLocations = null;
   private static ChangeEventProperty presentLibraryLocationsChanged = null;
}
