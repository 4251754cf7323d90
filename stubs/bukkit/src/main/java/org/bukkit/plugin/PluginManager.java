// Stand-in for the Bukkit server's plug-in manager (not served here): loads plug-in jars (or
// folders of built classes) in the order given, each from its own plugin.yml, through one class
// loader shared by all of them; registers their commands and enables them.
package org.bukkit.plugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.jar.JarFile;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
    private final Server server;
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private List<File> files = new ArrayList<>();
    private URLClassLoader loader;

    public PluginManager(Server server) {
        this.server = server;
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public List<File> getFiles() {
        return files;
    }

    /** The command registered under this lower-case name, or null. */
    public Command getCommand(String name) {
        return commands.get(name);
    }

    /**
     * Bukkit's loadPlugins takes a folder and only loads. This takes files in the given order,
     * ignores depend and softdepend, and enables each plug-in right after loading it.
     */
    public void loadPlugins(List<File> files) throws Exception {
        this.files = files;
        URL[] urls = new URL[files.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = files.get(i).toURI().toURL();
        }
        // One loader serves every plug-in, while Bukkit gives each plug-in a class loader of its
        // own.
        loader = new URLClassLoader(urls, getClass().getClassLoader());
        for (File file : files) {
            Map<String, Object> description = readDescription(file);
            String name = (String) description.get("name");
            JavaPlugin plugin = loader.loadClass((String) description.get("main")).asSubclass(JavaPlugin.class)
                    .getDeclaredConstructor().newInstance();
            plugin.init(server, name);
            plugins.put(name, plugin);
            @SuppressWarnings("unchecked")
            Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
            if (declared != null) {
                for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
                    Object usage = entry.getValue() == null ? null : entry.getValue().get("usage");
                    commands.put(entry.getKey().toLowerCase(Locale.ROOT),
                            new Command(entry.getKey(), usage == null ? "" : usage.toString(), plugin));
                }
            }
            plugin.setEnabled(true);
        }
    }

    /** Disables every plug-in (onDisable, then its tasks are cancelled) and forgets them. */
    public void disablePlugins() throws IOException {
        for (JavaPlugin plugin : plugins.values()) {
            plugin.setEnabled(false);
            server.getScheduler().cancelTasks(plugin);
        }
        plugins.clear();
        commands.clear();
        loader.close();
    }

    private static Map<String, Object> readDescription(File file) throws IOException {
        if (file.isDirectory()) {
            try (InputStream in = new FileInputStream(new File(file, "plugin.yml"))) {
                return new Yaml().load(in);
            }
        }
        try (JarFile jar = new JarFile(file); InputStream in = jar.getInputStream(jar.getEntry("plugin.yml"))) {
            return new Yaml().load(in);
        }
    }
}
