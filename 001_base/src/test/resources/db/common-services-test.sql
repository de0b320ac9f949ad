-- Test rows of the common services tests (ids 4xxx): an organisation tree 4001 > 4002 > 4003 and an
-- unrelated 4004, posts, staff, stores, a fulfilment centre, a WS setting, an IP range, dictionaries
-- and the object cache setting of CacheHelperTest.
MERGE INTO TB_SM_ORGAN (ORG_ID, ORG_NAME, PARENT_ORG_ID) KEY (ORG_ID) VALUES (4001, 'top', NULL), (4002, 'mid', 4001), (4003, 'low', 4002), (4004, 'other', NULL);
MERGE INTO TB_SM_POST (POST_ID, POST_NAME, ORG_ID) KEY (POST_ID) VALUES (4102, 'mid post', 4002), (4103, 'low post', 4003);
MERGE INTO TB_SM_STAFF (STAFF_ID, STAFF_NAME, PASSWORD) KEY (STAFF_ID) VALUES ('u4mid', 'mid', NULL), ('u4two', 'two', NULL), ('u4ws', 'ws', 'ab136697f8f6577d82e3cd5077effd5d23b199fa');
MERGE INTO TB_SM_STAFF_POST (STAFF_ID, POST_ID) KEY (STAFF_ID, POST_ID) VALUES ('u4mid', 4102), ('u4two', 4102), ('u4two', 4103);
MERGE INTO STORE (STORE_ID, STORE_TYPE, ORG_ID) KEY (STORE_ID) VALUES (4201, 'MO', 4003), (4202, 'S', 4003), (4203, 'MS', 4002), (4204, 'S', 4001);
MERGE INTO FFMCENTER (FFMCENTER_ID, ORG_ID) KEY (FFMCENTER_ID) VALUES (4301, 4003);
MERGE INTO WS_STAFF_SETTING (SERVICE_NAME, STAFF_ID) KEY (SERVICE_NAME, STAFF_ID) VALUES ('orderQuery4', 'u4ws');
MERGE INTO IP_LATN_RELA (START_IP, END_IP, START_IP_NUM, END_IP_NUM, LATN_ID) KEY (START_IP_NUM, END_IP_NUM) VALUES ('10.1.0.0', '10.1.255.255', 10001000000, 10001255255, '401');
MERGE INTO TB_PC_DICTTYPE (DICT_TYPEID, DICT_TYPE_NAME, CITY_ID) KEY (DICT_TYPEID, CITY_ID) VALUES ('T4', 'test type', '0');
MERGE INTO TB_PC_DICT (DICT_TYPEID, DICT_ID, DICT_NAME, DICT_STATUS, CITY_ID, DICT_INDEX) KEY (DICT_TYPEID, DICT_ID, CITY_ID) VALUES
	('T4', 'a', 'A', 'S0A', '0', 2), ('T4', 'b', 'B', 'S0A', '0', 1), ('T4', 'x', 'X', 'S0X', '0', 3), ('T4', 'a', 'A401', 'S0A', '401', 1);
MERGE INTO OBJCACHE_SETTING (CLASS_NAME, TYPE, "KEY") KEY (CLASS_NAME) VALUES ('com.mellerex.emall.base.common.util.CacheHelperTest', 'T4', 'C4_');
