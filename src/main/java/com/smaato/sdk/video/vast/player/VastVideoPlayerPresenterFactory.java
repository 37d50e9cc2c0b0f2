package com.smaato.sdk.video.vast.player;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

class VastVideoPlayerPresenterFactory {
    @NonNull
    private final VastMediaFileLoader mediaFileLoader;
    @NonNull
    private final CompanionPresenterFactory companionPresenterFactory;
    @NonNull
    private final IconPresenterFactory iconPresenterFactory;
    @NonNull
    private final VisibilityTrackerCreator visibilityTrackerCreator;
    @NonNull
    private final VastVideoPlayerStateMachineFactory stateMachineFactory;

    VastVideoPlayerPresenterFactory(@NonNull VastMediaFileLoader mediaFileLoader, @NonNull CompanionPresenterFactory companionPresenterFactory, @NonNull IconPresenterFactory iconPresenterFactory, @NonNull VisibilityTrackerCreator visibilityTrackerCreator, @NonNull VastVideoPlayerStateMachineFactory stateMachineFactory) {
        this.mediaFileLoader = Objects.requireNonNull(mediaFileLoader);
        this.companionPresenterFactory = Objects.requireNonNull(companionPresenterFactory);
        this.iconPresenterFactory = Objects.requireNonNull(iconPresenterFactory);
        this.visibilityTrackerCreator = Objects.requireNonNull(visibilityTrackerCreator);
        this.stateMachineFactory = Objects.requireNonNull(stateMachineFactory);
    }

    /**
     * The right side is checked first, so an Either carrying an exception is reported as an error
     * even if its left side is also set; the presenter factories are then never called.
     */
    private void handleLoadResult(@NonNull Logger logger, @NonNull SomaApiContext somaApiContext, @NonNull VastScenario vastScenario, @NonNull VastVideoPlayerModel vastVideoPlayerModel, @NonNull NonNullConsumer nonNullConsumer, @NonNull Either either) {
        Exception exception = (Exception) either.right();
        if (exception != null) {
            nonNullConsumer.accept(Either.right(exception));
            return;
        }
        // With no exception, the left side must hold the provider; an Either with both sides null
        // throws NullPointerException here instead of reaching the consumer.
        VastVideoPlayerStateMachineProvider stateMachineProvider = (VastVideoPlayerStateMachineProvider) Objects.requireNonNull(either.left());
        // The icon presenter gets only the media file scenario, while the companion presenter
        // below takes the whole scenario.
        VastElementPresenter iconPresenter = this.iconPresenterFactory.create(logger, vastScenario.vastMediaFileScenario, somaApiContext);
        VastElementPresenter companionPresenter = this.companionPresenterFactory.create(logger, vastScenario, somaApiContext);
        nonNullConsumer.accept(Either.left(new VastVideoPlayerPresenter(logger, vastVideoPlayerModel, this.visibilityTrackerCreator, companionPresenter, iconPresenter, stateMachineProvider, this.stateMachineFactory.create(vastScenario))));
    }

    /**
     * vastScenario, vastErrorTracker and videoTimings are not null-checked here; a null
     * vastScenario fails on the field access in the load call.
     */
    final void loadPresenter(@NonNull Logger logger, @NonNull SomaApiContext somaApiContext, @NonNull VastScenario vastScenario, @NonNull VastVideoPlayerModel vastVideoPlayerModel, @NonNull VastErrorTracker vastErrorTracker, @NonNull NonNullConsumer<Either<VastVideoPlayerPresenter, Exception>> nonNullConsumer, @NonNull VideoTimings videoTimings) {
        Objects.requireNonNull(logger);
        Objects.requireNonNull(somaApiContext);
        Objects.requireNonNull(vastVideoPlayerModel);
        Objects.requireNonNull(nonNullConsumer);
        // The lambda captures every argument, so handleLoadResult can build the presenter whenever
        // the loader reports its result.
        this.mediaFileLoader.load(logger, vastScenario.vastMediaFileScenario, vastErrorTracker, either -> VastVideoPlayerPresenterFactory.this.handleLoadResult(logger, somaApiContext, vastScenario, vastVideoPlayerModel, nonNullConsumer, either), videoTimings);
    }
}
