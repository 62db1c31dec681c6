package com.raltara;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The whole application on a MariaDB database of the tests' own, emptied before each test.
 */
@SpringBootTest(properties = {
        "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/${RALTARA_TEST_DB:raltara_test}?createDatabaseIfNotExist=true",
        "spring.mail.port=3025"})
@AutoConfigureMockMvc
public abstract class WebTestBase {

    private static final String[] TABLES = {"user", "images", "designer", "material", "space", "style", "furniture",
            "plan", "layout", "building", "project", "consumer", "intention_order", "orders", "news"};

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    @BeforeEach
    void emptyTables() {
        for (String table : TABLES) {
            jdbc.execute("DELETE FROM `" + table + "`");
        }
    }

    /** Posts the form fields given as name, value pairs and returns the answer's body. */
    protected String form(String url, String... nameValues) throws Exception {
        MockHttpServletRequestBuilder request = post(url);
        for (int i = 0; i < nameValues.length; i += 2) {
            request.param(nameValues[i], nameValues[i + 1]);
        }
        return mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    /** The id of the row that was added last to the table. */
    protected int lastId(String table) {
        return jdbc.queryForObject("SELECT MAX(id) FROM `" + table + "`", Integer.class);
    }
}
