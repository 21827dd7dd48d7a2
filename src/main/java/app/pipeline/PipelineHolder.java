/*
 * Bundles a pipeline config with its video store and creates a FlowWorker over that store's
 * videoFlow, passing 4 and this holder itself.
 */
package app.pipeline;

import app.export.video.VideoFileStore;

import app.common.FlowWorker;

import app.config.PipelineConfig;

public final class PipelineHolder {
    public final PipelineConfig config;
    public final VideoFileStore owner;
    public final FlowWorker worker;

    public PipelineHolder(VideoFileStore owner, PipelineConfig pipelineConfig) {
        this.owner = owner;
        this.config = pipelineConfig;
        this.worker = new FlowWorker(owner.videoFlow, 4, this);
    }
}
