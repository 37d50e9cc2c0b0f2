package com.smaato.sdk.video.vast.player;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.ChangeSenderUtils;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;

class VastVideoPlayerModelFactory {
    @NonNull
    private final LinkResolver linkResolver;
    @NonNull
    private final VastEventTrackerCreator eventTrackerCreator;
    @NonNull
    private final VastBeaconTrackerCreator beaconTrackerCreator;
    /**
     * Shared by every model this factory creates; the per-model flag is the optionEnabled argument
     * of createModel.
     */
    private final boolean skipEnabled;

    /**
     * Three collaborators are null-checked once here, so createModel can use them without
     * rechecking.
     */
    VastVideoPlayerModelFactory(@NonNull LinkResolver linkResolver, @NonNull VastEventTrackerCreator eventTrackerCreator, @NonNull VastBeaconTrackerCreator beaconTrackerCreator, boolean skipEnabled) {
        this.linkResolver = Objects.requireNonNull(linkResolver);
        this.eventTrackerCreator = Objects.requireNonNull(eventTrackerCreator);
        this.beaconTrackerCreator = Objects.requireNonNull(beaconTrackerCreator);
        this.skipEnabled = skipEnabled;
    }

    @NonNull
    final VastVideoPlayerModel createModel(@NonNull Logger logger, @NonNull VastScenario vastScenario, @NonNull SomaApiContext somaApiContext, @NonNull VastErrorTracker mediaFileErrorTracker, boolean optionEnabled) {
        ComponentClickHandler clickHandler = new ComponentClickHandler(logger, somaApiContext, this.linkResolver, vastScenario.vastMediaFileScenario.videoClicks);
        VastBeaconTracker beaconTracker = this.beaconTrackerCreator.createBeaconTracker(vastScenario, somaApiContext);
        VastEventTracker eventTracker = this.eventTrackerCreator.createEventTracker(vastScenario, somaApiContext);
        // The quartile sender is created new for each model and starts at ZERO, so a model never
        // inherits quartile progress from an earlier one.
        return new VastVideoPlayerModel(mediaFileErrorTracker, eventTracker, beaconTracker, clickHandler, this.skipEnabled, optionEnabled, ChangeSenderUtils.createUniqueValueChangeSender(VastVideoPlayerModel.Quartile.ZERO));
    }
}
