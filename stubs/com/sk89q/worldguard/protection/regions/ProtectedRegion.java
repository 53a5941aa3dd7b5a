// WorldGuard stand-in.
package com.sk89q.worldguard.protection.regions;
public abstract class ProtectedRegion {
	/**
	 * Abstract in this stub, unlike WorldGuard, where getId returns the region's stored id.
	 */
	public abstract String getId();
}
