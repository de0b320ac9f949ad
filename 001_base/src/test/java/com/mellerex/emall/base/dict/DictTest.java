/*
 * Checks dictionary lookups against rows that the SQL script loads before each test. It covers
 * single lookups by key and type, with and without a city, lookups of the type itself, paged and
 * sorted lists, and the static helper that reads through the public DAO. Each list is reduced by
 * ids to its dict ids in list order, so an assertion fails on a wrong order as well as on a wrong
 * set of entries.
 */
package com.mellerex.emall.base.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mellerex.emall.base.BaseContextTest;
import com.mellerex.emall.base.dict.service.IDictService;
import com.mellerex.emall.base.dict.service.IDicttypeService;
import com.mellerex.emall.pub.util.DictQueryHelper;
import com.mellerex.sysmgr.dao.model.pc.DictBean;
import com.mellerex.sysmgr.dao.model.pc.DictParam;
import com.mellerex.sysmgr.util.FlexGridParam;
import com.poson.daopub.database.IPublicDAO;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.context.jdbc.Sql;

/**
 * Dictionaries through the services and DictQueryHelper. Type T4 in city 0: b (index 1), a
 * (index 2), x (invalid); a also in city 401.
 */
@Sql("/db/common-services-test.sql")
public class DictTest extends BaseContextTest {

	@Autowired
	private IDictService dictService;

	@Autowired
	private IDicttypeService dicttypeService;

	@Autowired
	private IPublicDAO publicTableDAO;

	@Test
	public void dictionariesAreFoundByKeyAndListed() {
		// The lookup without a city still finds these rows; the three-argument form picks the row
		// of the given city, which is how "a" in 401 gives "A401".
		assertEquals("处理成功", dictService.queryDictByKey("1", "UPLOADFILE_RESULT").getDictName());
		assertEquals("处理失败", dictService.queryDictByKey("2", "EXPORTFILE_RESULT", "0").getDictName());
		assertEquals("A401", dictService.queryDictByKey("a", "T4", "401").getDictName());
		// An unknown id, an empty id and a null type each give null rather than throwing.
		assertNull(dictService.queryDictByKey("zz", "T4"));
		assertNull(dictService.queryDictByKey("", "T4"));
		assertNull(dictService.queryDictByKey("a", null, "0"));
		assertEquals("test type", dicttypeService.queryDictTypeByKey("T4", "0").getDictTypeName());
		// T4 exists as a type only in city 0, so asking for it in 401 gives null even though an
		// entry of T4 exists there.
		assertNull(dicttypeService.queryDictTypeByKey("T4", "401"));

		DictParam param = new DictParam();
		param.setDictTypeid("T4");
		param.setCityId("0");
		// With -1 for both paging arguments every entry of type and city comes back, the invalid x
		// included, in index order b, a, x.
		assertEquals("[b, a, x]", ids(dictService.findDictList(param, -1, -1)));
		// The arguments 1 and 1 return only the entry after the first one of b, a, x.
		assertEquals("[a]", ids(dictService.findDictList(param, 1, 1)));

		// FlexGridParam reads page, rp and sort from the request. Sorting DICT_ID descending gives
		// x, b, a; page 2 with 2 rows per page then holds only a.
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setParameter("page", "2");
		request.setParameter("rp", "2");
		request.setParameter("sortname", "DICT_ID");
		request.setParameter("sortorder", "desc");
		assertEquals("[a]", ids(dictService.getDictList(new FlexGridParam(request), param)));
	}

	@Test
	public void helperListsValidEntriesAndNamesAnyEntry() {
		// The two-argument find returns three T4 entries. With city 0 it returns only b and a,
		// leaving out the invalid x.
		assertEquals(3, DictQueryHelper.find(publicTableDAO, "T4").size());
		assertEquals("[b, a]", ids(DictQueryHelper.find(publicTableDAO, "T4", "0")));
		// get returns valid entries only, so x gives null, while getDictName below still names x
		// and returns an empty string for an unknown id.
		assertEquals("A", DictQueryHelper.get(publicTableDAO, "T4", "a").getDictName());
		assertNull(DictQueryHelper.get(publicTableDAO, "T4", "x"));
		// getByDictTypeName searches by dict name; "A401" is found in city 401 but not in city 0.
		assertEquals("b", DictQueryHelper.getByDictTypeName(publicTableDAO, "T4", "B").getDictId());
		assertEquals("a", DictQueryHelper.getByDictTypeName(publicTableDAO, "T4", "A401", "401").getDictId());
		assertNull(DictQueryHelper.getByDictTypeName(publicTableDAO, "T4", "A401", "0"));
		assertEquals("X", DictQueryHelper.getDictName(publicTableDAO, "T4", "x", "0"));
		assertEquals("", DictQueryHelper.getDictName(publicTableDAO, "T4", "zz", "0"));
	}

	/**
	 * Joins the dict ids into a bracketed string such as "[b, a]", so one comparison checks both
	 * the members and their order.
	 */
	private static String ids(List<DictBean> dicts) {
		List<String> ids = new ArrayList<String>();
		for (DictBean dict : dicts) {
			ids.add(dict.getDictId());
		}
		return ids.toString();
	}
}
