/*
 * Exercises CacheHelper's object, list and hash operations against a cache reached through
 * CacheClient. The cache type and key prefix come from the OBJCACHE_SETTING row of the class that
 * calls CacheHelper, which common-services-test.sql seeds before each test. Calls made from Unset,
 * which has no row, store and load nothing. Loaders run only when a key is absent, and a load that
 * returns null leaves the key absent.
 */
package com.mellerex.emall.base.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mellerex.ecss.cache.CacheClient;
import com.mellerex.emall.base.BaseContextTest;
import com.mellerex.emall.pub.cache.ICacheLoader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.springframework.test.context.jdbc.Sql;

/**
 * The object cache, keyed by the calling class's OBJCACHE_SETTING row (type T4, prefix C4_).
 */
@Sql("/db/common-services-test.sql")
public class CacheHelperTest extends BaseContextTest {

	/** Counts its loads */
	private static class Loader implements ICacheLoader {
		/**
		 * Counts load calls, so tests can show that a cached value is served without calling the
		 * loader again.
		 */
		private int loads;

		private final Object value;

		Loader(Object value) {
			this.value = value;
		}

		public Object load() {
			loads++;
			return value;
		}
	}

	/** A caller with no OBJCACHE_SETTING row */
	private static class Unset {
		/**
		 * Calls made here have Unset as their caller, so the setting lookup finds no row.
		 */
		static boolean put() {
			return CacheHelper.put("k", "v");
		}

		static Object get(ICacheLoader loader) {
			return CacheHelper.get("k", loader);
		}
	}

	@Test
	public void objectsAreLoadedOnceStoredAndDeleted() {
		Loader loader = new Loader("loaded");
		assertEquals("loaded", CacheHelper.get("obj", loader));
		assertEquals("loaded", CacheHelper.get("obj", loader));
		assertEquals(1, loader.loads);
		// The stored key is the prefix C4_ plus the given key, under cache type T4.
		assertEquals("loaded", CacheClient.get("T4", "C4_obj"));

		assertTrue(CacheHelper.put("obj", "put"));
		// put replaces the cached value, and get returns it without loading.
		assertEquals("put", CacheHelper.get("obj", loader));
		assertTrue(CacheHelper.containsKey("obj"));
		assertTrue(CacheHelper.del("obj"));
		assertFalse(CacheHelper.containsKey("obj"));
		// A loader returning null stores nothing.
		assertNull(CacheHelper.get("none", new Loader(null)));
		assertFalse(CacheHelper.containsKey("none"));

		// the setting is looked up by the caller's class: no row, no cache and no load
		Loader unsetLoader = new Loader("loaded");
		// With no setting, put reports false and get returns null without calling the loader.
		assertFalse(Unset.put());
		assertNull(Unset.get(unsetLoader));
		assertEquals(0, unsetLoader.loads);
	}

	@Test
	public void listOperations() {
		// A missing key has length 0; a key holding a plain object reports -1, as checked at the
		// end.
		assertEquals(0, CacheHelper.getListLen("list"));
		assertTrue(CacheHelper.addListObj("list", "a"));
		assertTrue(CacheHelper.addListObj("list", "b"));
		assertEquals(2, CacheHelper.getListLen("list"));
		assertEquals("b", CacheHelper.getListObj("list", 1));
		assertTrue(CacheHelper.setListObj("list", 0, "c"));
		// Index 5 is past the end of the two-item list, so set fails.
		assertFalse(CacheHelper.setListObj("list", 5, "d"));
		// Deleting index 1 removes b and leaves c alone at index 0; reading index 1 then gives
		// null.
		assertTrue(CacheHelper.delListObj("list", 1));
		assertEquals("c", CacheHelper.getListObj("list", 0));
		assertNull(CacheHelper.getListObj("list", 1));
		// Removing the last item removes the key itself.
		assertTrue(CacheHelper.delListObj("list", 0));
		assertFalse(CacheHelper.containsKey("list"));
		// a plain object is not a list
		CacheHelper.put("plain", "x");
		assertEquals(-1, CacheHelper.getListLen("plain"));
	}

	@Test
	public void hashOperations() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("h1", "v1");
		map.put("h2", "v2");
		Loader loader = new Loader(map);
		// The first field read loads the whole map once; later field and whole-map reads come from
		// the cache, so loads stays 1.
		assertEquals("v1", CacheHelper.getHashObj("hash", "h1", loader));
		assertEquals("v2", CacheHelper.getHashObj("hash", "h2", loader));
		assertEquals(map, CacheHelper.getHashObj("hash", loader));
		assertEquals(1, loader.loads);

		assertTrue(CacheHelper.putHashObj("hash", "h3", "v3"));
		assertEquals(new HashSet<String>(Arrays.asList("h1", "h2", "h3")), CacheHelper.getHashKeys("hash"));
		assertTrue(CacheHelper.delHashObj("hash", "h1"));
		// A second delete of the same field returns false.
		assertFalse(CacheHelper.delHashObj("hash", "h1"));
		// A deleted field returns null without a reload, though the loader's map still holds h1.
		assertNull(CacheHelper.getHashObj("hash", "h1", loader));
		assertEquals("the whole map follows puts and deletes", new HashSet<String>(Arrays.asList("h2", "h3")),
				CacheHelper.getHashObj("hash", loader).keySet());
		assertEquals(1, loader.loads);
		// A missing hash key gives an empty key set, not null.
		assertTrue(CacheHelper.getHashKeys("nohash").isEmpty());
	}
}
