/*
 * Fills a routing destination menu for the owning RoutingSelector. populateRoutes always starts
 * with a null destination, then adds a section for each destination kind the owner lists: hardware
 * audio outputs, MIDI output ports and track audio inputs. For notes it adds a Tracks submenu of
 * note inputs and a Plug-ins submenu of plugin MIDI inputs. Track sections come from
 * addChildRoutes, which walks the group tree recursively and calls addTrackRoutes for each plain
 * track, and accepts filters candidate targets through the owner model's canRouteTo.
 */
package unnamed;

import com.drarovan.flt.app.HardwareSetup;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.GroupTrack;
import com.drarovan.flt.document.core.iface.TrackItem;
import com.drarovan.flt.prefs.AudioPort;
import com.drarovan.flt.prefs.MidiPort;
import java.util.List;

class RoutingMenuBuilder extends AbstractRoutingMenuBuilder {
	final RoutingSelector owner;

	protected RoutingMenuBuilder(RoutingSelector routingNode, SettingsNode to) {
		super(to);
		this.owner = routingNode;
	}

	@Override
	void populateRoutes(MenuModel menu) {
		addDestination(menu, null, true);
		final Document knobIDRing = this.owner.getDocument();
		final HardwareSetup device = HardwareSetup.getInstance();

		if (this.owner.destinationKinds.contains(DestinationKind.HARDWARE_AUDIO_DESTINATIONS)) {
			addSection(menu, "Audio Outputs");
			// The master track's audio output comes before the hardware ports; each port is listed
			// even when disabled, with its enabled state passed along.
			addDestination(menu, knobIDRing.getMasterTrack().getAudioOutput(), true);
			final List<AudioPort> deviceInputs = device.getAudioPorts(false);
			for (int i = 0; i < deviceInputs.size(); ++i) {
				final AudioPort input = deviceInputs.get(i);
				addDestination(menu, input, input.isEnabled());
			}
		}
		if (this.owner.destinationKinds.contains(DestinationKind.HARDWARE_MIDI_DESTINATIONS)) {
			addSection(menu, "Note Outputs");
			for (final MidiPort midiOut : (List<MidiPort>) device.getMidiSettings().getOutputs().getPorts()) {
				addDestination(menu, midiOut, true);
			}
		}
		if (this.owner.destinationKinds.contains(DestinationKind.TRACK_AUDIO_DESTINATIONS)) {
			addSection(menu, "Audio to Tracks");
			addChildRoutes(menu, knobIDRing.getRootGroup(), RouteType.AUDIO);
		}
		if (this.owner.destinationKinds.contains(DestinationKind.TRACK_NOTE_DESTINATIONS)) {
			addSection(menu, "Notes to Tracks");

			// Both submenus are added before they are filled and stay even if empty, unlike group
			// submenus in addChildRoutes.
			final MenuModel tracksMenu = MenuModel.create(this.owner);
			final SubMenuItem tracks = SubMenuItem.create("Tracks", tracksMenu);
			tracks.setIcon("routing_notes.svg");
			menu.addItem(tracks);

			final MenuModel pluginMenu = MenuModel.create(this.owner);
			final SubMenuItem plugins = SubMenuItem.create("Plug-ins", pluginMenu);
			plugins.setIcon("routing_midi.svg");
			menu.addItem(plugins);

			addChildRoutes(tracksMenu, knobIDRing.getRootGroup(), RouteType.NOTES);
			addChildRoutes(pluginMenu, knobIDRing.getRootGroup(), RouteType.MIDI);
		}
	}

	void addChildRoutes(final MenuModel currentMenu, final GroupTrack group, final RouteType routingType) {
		// Children that are neither GroupTrack nor TrackModel are skipped.
		for (TrackItem childTrack : (List<TrackItem>) group.getChildren()) {
			if (childTrack instanceof GroupTrack) {
				final MenuModel childMenuItems = MenuModel.create(this.owner);

				final SubMenuItem childGroup = SubMenuItem.create(childTrack.getName(), childMenuItems);
				childGroup.setIcon("group_track.svg");
				childGroup.setColor(childTrack.getColor());

				addChildRoutes(childMenuItems, (GroupTrack) childTrack, routingType);
				// A group appears only if its subtree yielded at least one item, so groups holding
				// no routable tracks, nested ones included, disappear.
				if (childMenuItems.getItemCount() > 0) {
					currentMenu.addItem(childGroup);
				}
			}
			else if (childTrack instanceof TrackModel) {
				addTrackRoutes(currentMenu, (TrackModel) childTrack, routingType);
			}
		}
	}

	private void addTrackRoutes(final MenuModel currentMenu, final TrackModel track, final RouteType route) {
		if (route == RouteType.AUDIO) {
			addDestination(currentMenu, track.getAudioInput(), true);
		}
		else if (route == RouteType.NOTES) {
			addDestination(currentMenu, track.getNoteInput(), true);
		}
		else if (route == RouteType.MIDI) {
			// The first pass only decides whether any slot holds a PluginDevice with a MIDI input,
			// and the second pass fills the submenu. For example, slots holding one plugin with a
			// MIDI input and one without give a track submenu with one entry, while a track with
			// no such plugin gets no submenu.
			boolean onlyDirectMidi = false;

			final List<DeviceSlot> midiRoutes = track.getDeviceChain().getSlots();
			for (final DeviceSlot midiRoute : midiRoutes) {
				final DeviceContent resolved = midiRoute.getContent();
				if (resolved instanceof PluginDevice) {
					if (((PluginDevice) resolved).getMidiInput() != null) {
						onlyDirectMidi = true;
					}
				}
			}

			if (onlyDirectMidi) {
				final MenuModel deviceMenu = MenuModel.create(this.owner);
				final SubMenuItem menu = SubMenuItem.create(track.getName(), deviceMenu);
				menu.setColor(track.getTrackColor());
				menu.setIcon("routing_group_color.svg");
				currentMenu.addItem(menu);
				for (final DeviceSlot midiRoute : midiRoutes) {
					final DeviceContent resolved = midiRoute.getContent();
					if (resolved instanceof PluginDevice) {
						if (((PluginDevice) resolved).getMidiInput() != null) {
							addDestination(deviceMenu, ((PluginDevice) resolved).getMidiInput(), true);
						}
					}
				}
			}
		}
	}

	protected boolean isAccepted(final RoutingTarget target) {
		return this.owner.getModel().canRouteTo(target);
	}

	@Override
	protected boolean accepts(final MenuTarget target) {
		// Throws ClassCastException if the menu target is not a RoutingTarget.
		return isAccepted((RoutingTarget) target);
	}
}
