/*
 * Maps scroll actions of a controller surface onto the track bank and its scene bank, with Shift
 * turning single steps into page steps. It also colours four buttons to show which scroll
 * directions are currently possible.
 */
package unnamed;

import com.drarovan.extension.controller.api.TrackBank;

public abstract class SceneScrollControls extends ControlLayer {
    private final RgbColor sceneColorOn = new RgbColor(0.0F, 0.0F, 1.0F);
    private final RgbColor sceneColorOff = new RgbColor(0.0F, 0.0F, 0.2F);
    private final RgbColor sceneColorActive = new RgbColor(0.0F, 1.0F, 0.0F);
    private final RgbColor sceneColorInactive = new RgbColor(0.0F, 0.2F, 0.0F);

    SceneScrollControls(ControllerSurface oxygenSurface) {
        super(oxygenSurface);
    }

    @Override
    public void scrollScenesDown() {
        // Holding Shift moves a whole page of scenes instead of one.
        if (surface.isShiftPressed()) {
            surface.getTrackBank().sceneBank().scrollPageForwards();
        } else {
            surface.getTrackBank().sceneBank().scrollForwards();
        }

    }

    @Override
    public void scrollScenesUp() {
        if (surface.isShiftPressed()) {
            surface.getTrackBank().sceneBank().scrollPageBackwards();
        } else {
            surface.getTrackBank().sceneBank().scrollBackwards();
        }

    }

    @Override
    public void scrollChannelsUp() {
        // Channel scrolling moves the track bank itself rather than its scene bank.
        if (surface.isShiftPressed()) {
            surface.getTrackBank().scrollPageBackwards();
        } else {
            surface.getTrackBank().scrollBackwards();
        }

    }

    @Override
    public void scrollChannelsDown() {
        if (surface.isShiftPressed()) {
            surface.getTrackBank().scrollPageForwards();
        } else {
            surface.getTrackBank().scrollForwards();
        }

    }

    @Override
    public void updateScrollIndicators() {
        super.updateScrollIndicators();
        // Buttons 0 and 1 show scene scrolling backwards and forwards, and buttons 2 and 3 show
        // channel scrolling up and down. Each takes the active colour when that move is possible
        // and the inactive one otherwise. These run after the super call, so for these four
        // buttons the colours set here are the ones that stay.
        TrackBank tracks = surface.getTrackBank();
        surface.getButton(0).setColor(tracks.sceneBank().canScrollBackwards().get() ? this.sceneColorActive : this.sceneColorInactive);
        surface.getButton(1).setColor(tracks.sceneBank().canScrollForwards().get() ? this.sceneColorActive : this.sceneColorInactive);
        surface.getButton(2).setColor(tracks.canScrollChannelsUp().get() ? this.sceneColorActive : this.sceneColorInactive);
        surface.getButton(3).setColor(tracks.canScrollChannelsDown().get() ? this.sceneColorActive : this.sceneColorInactive);
    }
}
