// Stand-in for the Bukkit server API.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {

	protected Map<String, Object> map = new LinkedHashMap<>();

	private Object get(String path) {
		Object o = map;
		for (String key : path.split("\\.")) {
			if (!(o instanceof Map)) return null;
			o = ((Map<?, ?>) o).get(key);
		}
		return o;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = map;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(m.get(keys[i]) instanceof Map)) {
				if (value == null) return;
				m.put(keys[i], new LinkedHashMap<>());
			}
			m = (Map<String, Object>) m.get(keys[i]);
		}
		if (value == null) m.remove(keys[keys.length - 1]);
		else m.put(keys[keys.length - 1], value);
	}

	public boolean contains(String path) { return get(path) != null; }

	public String getString(String path) {
		Object o = get(path);
		// A nested section prints as its map, such as {x=-11, ...}; Bukkit gives the section
		// object's own text instead.
		return o == null ? null : o.toString();
	}

	public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
	public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }
	public boolean getBoolean(String path) { return get(path) instanceof Boolean b && b; }
	public boolean isBoolean(String path) { return get(path) instanceof Boolean; }

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List<?> l) for (Object o : l) list.add(String.valueOf(o));
		return list;
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		if (!(get(path) instanceof Map m)) return null;
		ConfigurationSection section = new ConfigurationSection();
		section.map = m;
		return section;
	}

	public Set<String> getKeys(boolean deep) {
		// deep is ignored and only top-level keys come back, whereas Bukkit with deep true also
		// lists nested paths.
		return new LinkedHashSet<>(map.keySet());
	}
}
