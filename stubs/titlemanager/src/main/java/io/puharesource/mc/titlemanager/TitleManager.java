// Stand-in for the TitleManager plug-in (not served here): its main class, which does nothing
// more than be loaded and enabled.
package io.puharesource.mc.titlemanager;

import org.bukkit.plugin.java.JavaPlugin;

public class TitleManager extends JavaPlugin {
}
