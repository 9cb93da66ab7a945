package org.zalberix.hardevbani.lib;

/**
 * Named by the library registries; nothing calls a member of it.
 */
public class HardevbaniServiceModule {
}
