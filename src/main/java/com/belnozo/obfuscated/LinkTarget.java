package com.belnozo.obfuscated;

/**
 * Where a link is opened: inside the app or in the system browser.
 */
public enum LinkTarget
{
	IN_APP,
	SYSTEM_BROWSER;
}
