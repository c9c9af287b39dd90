// Stand-in for the loader's ModMetadata, with its ModContainer and Version.
package net.fabricmc.loader.api.metadata;

public interface ModMetadata {
	Version getVersion();

	interface Version { String getFriendlyString(); }

	interface ModContainer { ModMetadata getMetadata(); }
}
