package app.bridge;

// A media load handed to PluginBridge's load callbacks.
public class MediaLoadable implements loader.Loadable {}
