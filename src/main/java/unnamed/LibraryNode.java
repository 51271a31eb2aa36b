/*
 * Extends AbstractContainerNode with the library's own vocabulary: root paths, location items and
 * four location lists, each backed by a container slot. Values written under the LibraryRoot field
 * names are moved into the container by adopt. read runs adopt right after super.read, and every
 * getter and setter of a value here runs it before touching the container, so they all see the
 * container's value. Beside that model the node keeps the file results of the last reindex,
 * rebuilt from what LibraryIndexer finds under the root paths, and it builds search sessions wired
 * to itself. The overridden create methods at the end supply the concrete items for the
 * container's slots.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;
import com.drarovan.ramona.serial.DocumentReader;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's library: its root paths, its location items, its location lists, its search
 * states and its search sessions.
 *
 * LibraryRoot writes the fields below by their own names, while AbstractContainerNode keeps the
 * same values under its names. A value written under LibraryRoot's name is taken over into
 * AbstractContainerNode's field by the next access through LibraryRoot's names, so both serve the
 * one node.
 */
public class LibraryNode
extends AbstractContainerNode
{
   /**
    * Root paths as written under LibraryRoot's names; adopt moves them into the container's name,
    * label and hint, and the accessors below read them back from there.
    */
   protected String myLibraryRootPath;
   protected String myProjectsRootPath;
   protected String packagedContentRootPath;
   /**
    * Location items under LibraryRoot's names. adopt moves each non-null one into its container
    * slot: coreDevicesLibraryLocation into primaryChild, on through
    * packagedTemplatesLibraryLocation into denaryChild, and favoritesCollection into
    * favoritesItem.
    */
   protected CoreDevicesItem coreDevicesLibraryLocation;
   protected ModulatorsItem coreModulatorsLibraryLocation;
   protected ModulesItem coreModulesLibraryLocation;
   protected MyLibraryItem myLibraryLocation;
   protected MyProjectsItem myProjectsLocation;
   protected PresetsItem packagedPresetsLibraryLocation;
   protected SampleItem packagedSamplesLibraryLocation;
   protected MultiSampleFile packagedMultiSamplesLibraryLocation;
   protected ClipItem packagedClipsLibraryLocation;
   protected TemplatesItem packagedTemplatesLibraryLocation;
   protected FavoritesItem favoritesCollection;
   /**
    * Lists under LibraryRoot's names. adopt hands each list object to childList, secondList,
    * thirdList and fourthList by assignment, so the list written here becomes the container's list
    * rather than a copy of it.
    */
   protected List contentLibraryLocations;
   protected List musicLibraryLocations;
   protected List pluginLibraryLocations;
   protected List presetLibraryLocations;
   /**
    * Results of the last reindex, one LibraryFileResult per indexed file;
    * reindexAllLibraryLocations replaces them as a whole, and getFileResults reads them.
    */
   private final ObservableItems mFileResults = new ObservableItems();

   public LibraryNode()
   {
   }

   /**
    * Runs init after construction; the public constructor on its own leaves init to the caller.
    */
   public static LibraryNode create()
   {
      final LibraryNode node = new LibraryNode();
      node.init();
      return node;
   }

   /**
    * Takes over the values written under LibraryRoot's names, as reads from a document do: no
    * listener is told.
    */
   private void adopt()
   {
      // Each value moves only when it is non-null, so a LibraryRoot field left null never wipes a
      // value already in the container.
      if (myLibraryRootPath != null)
      {
         name = myLibraryRootPath;
         // Nulling the source right after the move makes the takeover happen once. Otherwise every
         // later accessor would copy the old value back: setMyLibraryRootName("b") followed by
         // getMyLibraryRootPath would again answer the value "a" that was read.
         myLibraryRootPath = null;
      }
      if (myProjectsRootPath != null)
      {
         label = myProjectsRootPath;
         myProjectsRootPath = null;
      }
      if (packagedContentRootPath != null)
      {
         hint = packagedContentRootPath;
         packagedContentRootPath = null;
      }
      if (coreDevicesLibraryLocation != null)
      {
         primaryChild = coreDevicesLibraryLocation;
         coreDevicesLibraryLocation = null;
      }
      if (coreModulatorsLibraryLocation != null)
      {
         secondaryChild = coreModulatorsLibraryLocation;
         coreModulatorsLibraryLocation = null;
      }
      if (coreModulesLibraryLocation != null)
      {
         tertiaryChild = coreModulesLibraryLocation;
         coreModulesLibraryLocation = null;
      }
      if (myLibraryLocation != null)
      {
         quaternaryChild = myLibraryLocation;
         myLibraryLocation = null;
      }
      if (myProjectsLocation != null)
      {
         quinaryChild = myProjectsLocation;
         myProjectsLocation = null;
      }
      if (packagedPresetsLibraryLocation != null)
      {
         senaryChild = packagedPresetsLibraryLocation;
         packagedPresetsLibraryLocation = null;
      }
      if (packagedSamplesLibraryLocation != null)
      {
         septenaryChild = packagedSamplesLibraryLocation;
         packagedSamplesLibraryLocation = null;
      }
      if (packagedMultiSamplesLibraryLocation != null)
      {
         octonaryChild = packagedMultiSamplesLibraryLocation;
         packagedMultiSamplesLibraryLocation = null;
      }
      if (packagedClipsLibraryLocation != null)
      {
         nonaryChild = packagedClipsLibraryLocation;
         packagedClipsLibraryLocation = null;
      }
      if (packagedTemplatesLibraryLocation != null)
      {
         denaryChild = packagedTemplatesLibraryLocation;
         packagedTemplatesLibraryLocation = null;
      }
      if (favoritesCollection != null)
      {
         favoritesItem = favoritesCollection;
         favoritesCollection = null;
      }
      if (contentLibraryLocations != null)
      {
         childList = contentLibraryLocations;
         contentLibraryLocations = null;
      }
      if (musicLibraryLocations != null)
      {
         secondList = musicLibraryLocations;
         musicLibraryLocations = null;
      }
      if (pluginLibraryLocations != null)
      {
         thirdList = pluginLibraryLocations;
         pluginLibraryLocations = null;
      }
      if (presetLibraryLocations != null)
      {
         fourthList = presetLibraryLocations;
         presetLibraryLocations = null;
      }
   }

   @Override
   public void read(final DocumentReader reader) throws InvalidDocumentException
   {
      // adopt runs at once after super.read, so the values just read are in the container's fields
      // even for callers that use the container's own accessors.
      super.read(reader);
      adopt();
   }

   // For each root path and location item, the name and label setters go through the notifying
   // setter of AbstractContainerNode, and the listener and ref setters add a listener of it.
   public String getMyLibraryRootPath()
   {
      // adopt comes first so that a path still waiting under myLibraryRootPath, even one written
      // without a document read, is moved in before getName answers.
      adopt();
      return getName();
   }

   public void setMyLibraryRootName(final String value)
   {
      adopt();
      setName(value);
   }

   public void setMyLibraryRootLabel(final String value)
   {
      // Like setMyLibraryRootName, this writes the name, so both setters reach the same value and
      // the same name listeners.
      adopt();
      setName(value);
   }

   public void setMyLibraryRootListener(final ValueListener listener)
   {
      // The listener methods skip adopt: they change only a listener list, which adopt never
      // touches.
      addNameListener(listener);
   }

   public void setMyLibraryRootRef(final ValueListener listener)
   {
      addNameListener(listener);
   }

   public String getMyProjectsRootPath()
   {
      // The my projects root path lives in the container's label; both of its setters below write
      // it through setLabel.
      adopt();
      return getLabel();
   }

   public void setMyProjectsRootName(final String value)
   {
      adopt();
      setLabel(value);
   }

   public void setMyProjectsRootLabel(final String value)
   {
      adopt();
      setLabel(value);
   }

   public void setMyProjectsRootListener(final ValueListener listener)
   {
      addLabelListener(listener);
   }

   public void setMyProjectsRootRef(final ValueListener listener)
   {
      addLabelListener(listener);
   }

   public String getPackagedContentRootPath()
   {
      // The packaged content root path lives in the container's hint; getRootFolders and
      // createMultiSampleItem read it through this getter.
      adopt();
      return getHint();
   }

   public void setPackagedContentRootName(final String value)
   {
      adopt();
      setHint(value);
   }

   public void setPackagedContentRootLabel(final String value)
   {
      adopt();
      setHint(value);
   }

   public void setPackagedContentRootListener(final ValueListener listener)
   {
      addHintListener(listener);
   }

   public void setPackagedContentRootRef(final ValueListener listener)
   {
      addHintListener(listener);
   }

   public CoreDevicesItem getCoreDevicesLibraryLocation()
   {
      // Each location item maps to one child slot: core devices to primary, core modulators to
      // secondary, core modules to tertiary, my library to quaternary, my projects to quinary,
      // packaged presets to senary, samples to septenary, multi-samples to octonary, clips to
      // nonary and templates to denary.
      adopt();
      return getPrimaryChild();
   }

   public void setCoreDevicesLocation(final CoreDevicesItem item)
   {
      // adopt has to come before the setter: a value still pending under
      // coreDevicesLibraryLocation would otherwise move in on the next access and replace the item
      // set here.
      adopt();
      setPrimaryChild(item);
   }

   public void setCoreDevicesListener(final ValueListener listener)
   {
      addPrimaryChildListener(listener);
   }

   public void setCoreDevicesRef(final ValueListener listener)
   {
      addPrimaryChildListener(listener);
   }

   public ModulatorsItem getCoreModulatorsLibraryLocation()
   {
      adopt();
      return getSecondaryChild();
   }

   public void setCoreModulatorsLocation(final ModulatorsItem item)
   {
      adopt();
      setSecondaryChild(item);
   }

   public void setCoreModulatorsListener(final ValueListener listener)
   {
      addSecondaryChildListener(listener);
   }

   public void setCoreModulatorsRef(final ValueListener listener)
   {
      addSecondaryChildListener(listener);
   }

   public ModulesItem getCoreModulesLibraryLocation()
   {
      adopt();
      return getTertiaryChild();
   }

   public void setCoreModulesLocation(final ModulesItem item)
   {
      adopt();
      setTertiaryChild(item);
   }

   public void setCoreModulesListener(final ValueListener listener)
   {
      addTertiaryChildListener(listener);
   }

   public void setCoreModulesRef(final ValueListener listener)
   {
      addTertiaryChildListener(listener);
   }

   public MyLibraryItem getMyLibraryLocation()
   {
      adopt();
      return getQuaternaryChild();
   }

   public void setMyLibraryLocation(final MyLibraryItem item)
   {
      adopt();
      setQuaternaryChild(item);
   }

   public void setMyLibraryListener(final ValueListener listener)
   {
      addQuaternaryChildListener(listener);
   }

   public void setMyLibraryRef(final ValueListener listener)
   {
      addQuaternaryChildListener(listener);
   }

   public MyProjectsItem getMyProjectsLocation()
   {
      adopt();
      return getQuinaryChild();
   }

   public void setMyProjectsLocation(final MyProjectsItem item)
   {
      adopt();
      setQuinaryChild(item);
   }

   public void setMyProjectsListener(final ValueListener listener)
   {
      addQuinaryChildListener(listener);
   }

   public void setMyProjectsRef(final ValueListener listener)
   {
      addQuinaryChildListener(listener);
   }

   public PresetsItem getPackagedPresetsLibraryLocation()
   {
      adopt();
      return getSenaryChild();
   }

   public void setPackagedPresetsLocation(final PresetsItem item)
   {
      adopt();
      setSenaryChild(item);
   }

   public void setPackagedPresetsListener(final ValueListener listener)
   {
      addSenaryChildListener(listener);
   }

   public void setPackagedPresetsRef(final ValueListener listener)
   {
      addSenaryChildListener(listener);
   }

   public SampleItem getPackagedSamplesLibraryLocation()
   {
      adopt();
      return getSeptenaryChild();
   }

   public void setPackagedSamplesLocation(final SampleItem item)
   {
      adopt();
      setSeptenaryChild(item);
   }

   public void setPackagedSamplesListener(final ValueListener listener)
   {
      addSeptenaryChildListener(listener);
   }

   public void setPackagedSamplesRef(final ValueListener listener)
   {
      addSeptenaryChildListener(listener);
   }

   public MultiSampleFile getPackagedMultiSamplesLibraryLocation()
   {
      // Also reached through getMultiSampleFile and isMultiSample.
      adopt();
      return getOctonaryChild();
   }

   public void setPackagedMultiSamplesLocation(final MultiSampleFile item)
   {
      adopt();
      setOctonaryChild(item);
   }

   public void setPackagedMultiSamplesListener(final ValueListener listener)
   {
      addOctonaryChildListener(listener);
   }

   public void setPackagedMultiSamplesRef(final ValueListener listener)
   {
      addOctonaryChildListener(listener);
   }

   public ClipItem getPackagedClipsLibraryLocation()
   {
      adopt();
      return getNonaryChild();
   }

   public void setPackagedClipsLocation(final ClipItem item)
   {
      adopt();
      setNonaryChild(item);
   }

   public void setPackagedClipsListener(final ValueListener listener)
   {
      addNonaryChildListener(listener);
   }

   public void setPackagedClipsRef(final ValueListener listener)
   {
      addNonaryChildListener(listener);
   }

   public TemplatesItem getPackagedTemplatesLibraryLocation()
   {
      adopt();
      return getDenaryChild();
   }

   public void setPackagedTemplatesLocation(final TemplatesItem item)
   {
      adopt();
      setDenaryChild(item);
   }

   public void setPackagedTemplatesListener(final ValueListener listener)
   {
      addDenaryChildListener(listener);
   }

   public void setPackagedTemplatesRef(final ValueListener listener)
   {
      addDenaryChildListener(listener);
   }

   public FavoritesItem getFavoritesCollection()
   {
      // Favorites have only a getter here; a value under favoritesCollection is adopted into
      // favoritesItem before it is read.
      adopt();
      return getFavoritesItem();
   }

   public void setSearchSessionsHandle(final SearchSessionsItem item)
   {
      // Search sessions are not among the adopted values, so these three go straight to the
      // container with no adopt.
      setSearchSessions(item);
   }

   public void setSearchSessionsListener(final ValueListener listener)
   {
      addSearchSessionsListener(listener);
   }

   public void setSearchSessionsRef(final ValueListener listener)
   {
      addSearchSessionsListener(listener);
   }

   public List getContentLocations()
   {
      // Every content-location accessor runs adopt first, so a list written under
      // contentLibraryLocations is the one that is counted, indexed and searched.
      adopt();
      return getChildren();
   }

   public int getContentLocationCount()
   {
      adopt();
      return getChildCount();
   }

   public ContentLocationItem getContentLocationAt(final int index)
   {
      adopt();
      return getChild(index);
   }

   public int indexOfContentLocation(final ContentLocationItem item)
   {
      adopt();
      return indexOfChild(item);
   }

   public void setContentLocationAt(final ContentLocationItem item, final int index)
   {
      // The short form passes relink as false.
      setContentLocationAt(item, index, false);
   }

   /**
    * Replaces the item at index: listeners hear the removal, then the insert.
    */
   public void setContentLocationAt(final ContentLocationItem item, final int index, final boolean relink)
   {
      adopt();
      // The current item at index is fetched before the removal and handed to removeChildAt with
      // its index, and the new item is inserted at the same index. The list keeps its length and
      // the other items keep their positions. removeChildAt receives the negation of relink, so
      // the short form hands it true.
      removeChildAt(getChild(index), index, !relink);
      insertChild(item, index);
   }

   public void clearContentLocations()
   {
      // adopt comes first so that a list still pending under contentLibraryLocations is the one
      // cleared; clearing before adopt would let that list move in afterwards with its old items.
      adopt();
      removeAllChildren();
   }

   public void addContentLocation(final ChildListener listener)
   {
      // Registers the listener on the content list through addChildListener; no location is added.
      addChildListener(listener);
   }

   public void removeContentLocation(final ChildListener listener)
   {
      // Removes a listener on the content list; the list's items are untouched.
      removeChildListener(listener);
   }

   public List getMusicLocations()
   {
      // Music locations work like the content locations, on the container's second list.
      adopt();
      return getSecondChildren();
   }

   public int getMusicLocationCount()
   {
      adopt();
      return getSecondChildCount();
   }

   public MusicLocationItem getMusicLocationAt(final int index)
   {
      adopt();
      return getSecondChild(index);
   }

   public int indexOfMusicLocation(final MusicLocationItem item)
   {
      adopt();
      return indexOfSecondChild(item);
   }

   public void setMusicLocationAt(final MusicLocationItem item, final int index)
   {
      setMusicLocationAt(item, index, false);
   }

   /**
    * Replaces the item at index: listeners hear the removal, then the insert.
    */
   public void setMusicLocationAt(final MusicLocationItem item, final int index, final boolean relink)
   {
      adopt();
      // The same replace pattern as for content locations: fetch the current item, remove it with
      // the negated relink, then insert the new item at the same index.
      removeSecondChildAt(getSecondChild(index), index, !relink);
      insertSecondChild(item, index);
   }

   public void clearMusicLocations()
   {
      adopt();
      removeAllSecondChildren();
   }

   public void addMusicLocation(final ChildListener listener)
   {
      addSecondListListener(listener);
   }

   public void removeMusicLocation(final ChildListener listener)
   {
      removeSecondListListener(listener);
   }

   public List getPluginLocations()
   {
      // Plugin locations use the container's third list in the same way.
      adopt();
      return getThirdChildren();
   }

   public int getPluginLocationCount()
   {
      adopt();
      return getThirdChildCount();
   }

   public PluginLocationItem getPluginLocationAt(final int index)
   {
      adopt();
      return getThirdChild(index);
   }

   public int indexOfPluginLocation(final PluginLocationItem item)
   {
      adopt();
      return indexOfThirdChild(item);
   }

   public void setPluginLocationAt(final PluginLocationItem item, final int index)
   {
      setPluginLocationAt(item, index, false);
   }

   /**
    * Replaces the item at index: listeners hear the removal, then the insert.
    */
   public void setPluginLocationAt(final PluginLocationItem item, final int index, final boolean relink)
   {
      adopt();
      // The same fetch, remove and insert at one index, on the third list.
      removeThirdChildAt(getThirdChild(index), index, !relink);
      insertThirdChild(item, index);
   }

   public void clearPluginLocations()
   {
      adopt();
      removeAllThirdChildren();
   }

   public void addPluginLocation(final ChildListener listener)
   {
      addThirdListListener(listener);
   }

   public void removePluginLocation(final ChildListener listener)
   {
      removeThirdListListener(listener);
   }

   public List getPresetLocations()
   {
      // Preset locations use the container's fourth list in the same way.
      adopt();
      return getFourthChildren();
   }

   public int getPresetLocationCount()
   {
      adopt();
      return getFourthChildCount();
   }

   public PresetLocationItem getPresetLocationAt(final int index)
   {
      adopt();
      return getFourthChild(index);
   }

   public int indexOfPresetLocation(final PresetLocationItem item)
   {
      adopt();
      return indexOfFourthChild(item);
   }

   public void setPresetLocationAt(final PresetLocationItem item, final int index)
   {
      setPresetLocationAt(item, index, false);
   }

   /**
    * Replaces the item at index: listeners hear the removal, then the insert.
    */
   public void setPresetLocationAt(final PresetLocationItem item, final int index, final boolean relink)
   {
      adopt();
      // The same fetch, remove and insert at one index, on the fourth list.
      removeFourthChildAt(getFourthChild(index), index, !relink);
      insertFourthChild(item, index);
   }

   public void clearPresetLocations()
   {
      adopt();
      removeAllFourthChildren();
   }

   public void addPresetLocation(final ChildListener listener)
   {
      addFourthListListener(listener);
   }

   public void removePresetLocation(final ChildListener listener)
   {
      removeFourthListListener(listener);
   }

   public void setPresentLibraryLocationsChanged(final PresentListener event)
   {
      // Forwards the event to the container's fireChanged. Like the two listener methods below, it
      // runs no adopt, since it reads no adopted value.
      fireChanged(event);
   }

   public void addPresentLibraryLocationsChangedListener(final ValueListener listener)
   {
      addChangeListener(listener);
   }

   public void removePresentLibraryLocationsChangedListener(final ValueListener listener)
   {
      removeChangeListener(listener);
   }

   /**
    * The root folders of the library: my library, my projects and the packaged content, those set.
    */
   public List<File> getRootFolders()
   {
      // The paths are read through the getters, so pending values are adopted first. The order is
      // my library, my projects, packaged content, and null or empty paths are skipped. For
      // example, with my library at /lib, no projects path and an empty packaged path, the list is
      // [/lib].
      final List<File> folders = new ArrayList<>();
      for (final String path : new String[] {getMyLibraryRootPath(), getMyProjectsRootPath(), getPackagedContentRootPath()})
         if (path != null && !path.isEmpty())
            folders.add(new File(path));
      return folders;
   }

   /**
    * Hands the root folders of the library to the indexer, then types each file it found by its name
    * and reads its metadata; a file whose metadata cannot be read is reported and left out. A file
    * found before with the same length keeps its result.
    */
   public void reindexAllLibraryLocations()
   {
      // The indexer runs on the current roots before getIndexedFiles is asked, so the loop below
      // walks the fresh index.
      LibraryIndexer.getInstance().reindex(getRootFolders());
      // The earlier results are mapped by File before mFileResults is cleared, because
      // getFileResults reads that same list. File equality compares path names, so a result is
      // matched only to a file with the same path.
      final java.util.Map<File, LibraryFileResult> known = new java.util.HashMap<>();
      for (final Object result : getFileResults())
         known.put(((LibraryFileResult)result).getFile(), (LibraryFileResult)result);
      // After the clear, only files that the indexer reports again can come back; files gone from
      // the index drop out.
      mFileResults.clear();
      for (final File file : LibraryIndexer.getInstance().getIndexedFiles())
      {
         final LibraryFileResult result = known.get(file);
         try
         {
            // An earlier result is kept only if its recorded file size still equals file.length().
            // A 4096-byte file that is still 4096 bytes is reused without a read; one grown to
            // 5000 bytes is read again. If that read fails, the file is left out rather than kept
            // with its old result.
            mFileResults.add(result != null && result.getMetadata().getFileSize() == file.length() ? result : LibraryFileResult.read(file));
         }
         catch (final CouldNotReadMetadataException e)
         {
            // The failure is printed with its cause and the loop goes on, so one unreadable file
            // does not end the reindex.
            System.err.println("Library: could not read " + file + ": " + e.getCause());
         }
      }
   }

   /** The library's files as the last reindex found them. */
   public List getFileResults()
   {
      return mFileResults.getItems();
   }

   /**
    * A new search session of the library over the given folder, after the sessions it has.
    */
   public SearchSessionState createSearchSession(final File folder)
   {
      final SearchSessionState session = new SearchSessionState();
      final LocationFilterSection location = new LocationFilterSection();
      location.setFolder(folder);
      // Two of the session's object fields are set by their numbers: one to this library and one
      // to the location filter that carries the folder.
      SearchSession.INSTANCE.initSessionObjectField(session, 5884, this);
      SearchSession.INSTANCE.initSessionObjectField(session, 5513, location);
      // The session is the library's search chain: its filters are its blocks, and each search it
      // finishes advances it.
      session.setParent(this);
      // The blocks are built after the parent is set and before the handler is attached. The
      // session joins getSearchSessions only at the end, once it is fully set up.
      session.initBlocks();
      session.addNotificationListener(new EventHandler(session));
      getSearchSessions().addChild(session);
      return session;
   }

   public MultiSampleFile getMultiSampleFile()
   {
      // Goes through the getter, so a pending packagedMultiSamplesLibraryLocation is adopted
      // first; isMultiSample is true only once such an item is in place.
      return getPackagedMultiSamplesLibraryLocation();
   }

   public boolean isMultiSample()
   {
      return getMultiSampleFile() != null;
   }

   @Override
   protected CoreDevicesItem createCoreDevicesItem()
   {
      // These overrides of the container's factories each make a fresh item of the concrete type
      // that the matching LibraryRoot field holds.
      return new CoreDevicesItem();
   }

   @Override
   protected ModulatorsItem createModulatorsItem()
   {
      return new ModulatorsItem();
   }

   @Override
   protected ModulesItem createModulesItem()
   {
      return new ModulesItem();
   }

   @Override
   protected MyLibraryItem createMyLibraryItem()
   {
      return new MyLibraryItem();
   }

   @Override
   protected MyProjectsItem createMyProjectsItem()
   {
      return new MyProjectsItem();
   }

   @Override
   protected PresetsItem createPresetsItem()
   {
      return new PresetsItem();
   }

   @Override
   protected SampleItem createSampleItem()
   {
      return new SampleItem();
   }

   /** The packaged multi-samples, in the packaged content folder once its root is set. */
   @Override
   protected MultiSampleFile createMultiSampleItem()
   {
      final String root = getPackagedContentRootPath();
      // With no packaged content root, whether null or empty, the parent is null and java.io.File
      // uses the child alone, giving the relative path Multi-Samples. With a root of /content the
      // result is /content/Multi-Samples. The root is read through the getter, so a pending
      // packagedContentRootPath is adopted first.
      return MultiSampleFile.create("packaged_multi_samples", new File(root == null || root.isEmpty() ? null : root, "Multi-Samples"), this);
   }

   @Override
   protected ClipItem createClipItem()
   {
      return new ClipItem();
   }

   @Override
   protected TemplatesItem createTemplatesItem()
   {
      return new TemplatesItem();
   }

   @Override
   protected FavoritesItem createFavoritesItem()
   {
      return new FavoritesItem();
   }

   @Override
   protected SearchStateItem createDeviceSearchState()
   {
      // Each search state factory returns a new SearchStateItem on every call, so no two search
      // states share one object.
      return new SearchStateItem();
   }

   @Override
   protected SearchStateItem createPresetSearchState()
   {
      return new SearchStateItem();
   }

   @Override
   protected SearchStateItem createModulatorSearchState()
   {
      return new SearchStateItem();
   }

   @Override
   protected SearchStateItem createModuleSearchState()
   {
      return new SearchStateItem();
   }

   @Override
   protected SearchStateItem createProjectSearchState()
   {
      return new SearchStateItem();
   }

   @Override
   protected SearchStateItem createNormalTemplateSearchState()
   {
      return new SearchStateItem();
   }

   @Override
   protected SearchStateItem createDemoTemplateSearchState()
   {
      return new SearchStateItem();
   }

   @Override
   protected SearchStateItem createTutorialTemplateSearchState()
   {
      return new SearchStateItem();
   }

   @Override
   protected SearchStateItem createClipSearchState()
   {
      return new SearchStateItem();
   }

   @Override
   protected SearchStateItem createSampleSearchState()
   {
      return new SearchStateItem();
   }

   @Override
   protected SearchStateItem createMultiSampleSearchState()
   {
      return new SearchStateItem();
   }

   @Override
   protected SearchStateItem createMusicSearchState()
   {
      return new SearchStateItem();
   }

   @Override
   protected SearchSessionsItem createSearchSessions()
   {
      return SearchSessionsItem.create();
   }
}
