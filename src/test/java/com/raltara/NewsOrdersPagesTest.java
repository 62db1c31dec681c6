/*
 * Exercises the request test page, the news admin and the orders admin, checking the data they
 * store and show. The news test follows saved content through the store, the edit and show pages,
 * the left tree and the app endpoint. The orders test builds a whole chain through the furniture
 * and app endpoints: a designer, material, space, furniture, plan, consumer, intention order and
 * orders. It then filters the order grid by time and renders the order detail.
 */
package com.raltara;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.raltara.controller.NewsController;
import com.raltara.domain.News;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.TestPropertySource;

/**
 * The request test page, the news admin and the orders admin, through the real controllers.
 */
@TestPropertySource(properties = "server.access.domain_name=http://shop.test")
class NewsOrdersPagesTest extends WebTestBase {

    /**
     * The domain in this tag matches the test property, so the controller can swap it for a
     * placeholder when saving.
     */
    private static final String IMG = "<img src=\"http://shop.test/upload/images/a.png\">";

    /**
     * Used to call `updateNews` directly, for a case that is simpler to hit without an HTTP
     * request.
     */
    @Autowired
    private NewsController newsController;

    private String page(String url) throws Exception {
        return mvc.perform(get(url)).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    @Test
    void requestTestPageHasAFormForEachCallWithItsFields() throws Exception {
        String html = page("/home/post_test");
        // The upload entry ends with a quote so that it cannot be satisfied by the
        // `upload_kind_editor` action, which shares its prefix.
        for (String call : new String[] {"/home/common/upload\"", "/home/common/upload_kind_editor", "/app/get_house",
                "/app/get_furniture_list", "/app/get_intention_order", "/app/submit_order", "/app/get_news"}) {
            assertThat(html).contains("action=\"" + call);
        }
        for (String field : new String[] {"fileData", "imgFile", "type", "phone", "intentionOrderId", "totalPrice", "content", "newsId"}) {
            assertThat(html).contains("name=\"" + field + "\"");
        }
        assertThat(html).contains("enctype=\"multipart/form-data\"");
    }

    @Test
    void newsPagesAreWrittenAddedEditedDeletedAndServedWithTheDomain() throws Exception {
        // a base page: the domain is stored as the placeholder and shown again as the domain
        assertThat(form("/news/update_news/n/n_2", "v1", "公司简介", "v2", "http://shop.test/x.png", "content", "<p>关于</p>" + IMG)).isEqualTo("1");
        assertThat(jdbc.queryForObject("SELECT content FROM news WHERE id = 'n_2'", String.class))
                .doesNotContain("shop.test").contains("_{RaltaRaServerFakeDomainName}_/upload/images/a.png");
        String view = page("/news/show_news/n/n_2?isBaseNode=true&nodeName=公司简介");
        assertThat(view).contains("<p>关于</p>" + IMG, "公司简介").doesNotContain("<form");
        // In edit mode the stored HTML goes into the form escaped, so the markup appears as text.
        assertThat(page("/news/show_news/n/n_2?isEdit=true")).contains("<form id=\"f\"", "&lt;p&gt;关于&lt;/p&gt;");
        // An id that was never saved still opens an empty edit form.
        assertThat(page("/news/show_news/n_0_2/fresh")).contains("<form id=\"f\"");

        // two items under 品牌活动, one edited (title tags stripped), one deleted
        form("/news/update_news/n_0_2/a1", "v1", "冬季促销", "content", "<p>八折</p>" + IMG);
        form("/news/update_news/n_0_2/a2", "v1", "发布会", "content", "<p>新品</p>");
        form("/news/update_news/n_0_2/a1", "v1", "<b>新</b>冬季促销", "content", "<p>七折</p>" + IMG);
        assertThat(form("/news/del_news/a2")).isEqualTo("1");
        assertThat(page("/news/show_news/n_0_2/a1?nodeName=x")).contains("冬季促销", "<p>七折</p>" + IMG);

        // With a2 deleted, the tree holds the base nodes plus a single added item.
        mvc.perform(get("/news/left_tree"))
                .andExpect(jsonPath("$.length()").value(NewsController.BASE_TREE_NODE_INFO_ARRAY.length + 1))
                .andExpect(jsonPath("$[10].id").value("a1"))
                .andExpect(jsonPath("$[10].pId").value("n_0_2"))
                .andExpect(jsonPath("$[10].name").value("冬季促销"))
                .andExpect(jsonPath("$[10].editFlag").value("1"))
                .andExpect(jsonPath("$[10].delFlag").value("1"))
                .andExpect(jsonPath("$[10].baseNode").value(false));

        // Only a1 remains under this parent, and its content comes back with the placeholder
        // replaced by the real domain.
        mvc.perform(get("/app/get_news").param("newsId", "n_0_2"))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].content").value("<p>七折</p>" + IMG));
        mvc.perform(get("/app/get_news").param("newsId", "n_2"))
                .andExpect(jsonPath("$[0].v2").value("http://shop.test/x.png"))
                .andExpect(jsonPath("$[0].content").value("<p>关于</p>" + IMG));
        // An empty item id is refused with -1 before anything is saved.
        assertThat(newsController.updateNews("n", "", new News())).isEqualTo(-1);
    }

    @Test
    void ordersAreFilteredByTimeAndShownWithTheirFurnitureAndTotals() throws Exception {
        // The designer gets the first of these two images, at id img - 1; the furniture, material
        // and plan all use the second.
        jdbc.update("INSERT INTO images (url) VALUES ('d.png'), ('s.png')");
        int img = lastId("images");
        form("/furniture/add_designer", "name", "Ann", "synopsis", "Calm rooms", "imgId", "" + (img - 1));
        form("/furniture/add_material", "name", "Oak");
        int oak = lastId("material");
        form("/furniture/add_space", "name", "Living");
        int living = lastId("space");
        form("/furniture/add_furniture", "name", "Sofa", "brand", "Nord", "l", "200", "w", "90", "h", "80", "imgId", "" + img,
                "content", "[{\"id\":" + oak + ",\"price\":120.5,\"imgId\":\"" + img + "\"}]");
        int sofa = lastId("furniture");
        form("/furniture/add_plan", "name", "A", "designerId", "" + lastId("designer"), "content",
                "[{\"spaceId\":" + living + ",\"imgId\":\"" + img + "\",\"hasFurnitureList\":[{\"id\":" + sofa + ",\"count\":\"2\"}]}]");
        // Asking for the plan's furniture list with a phone and name creates the consumer and the
        // intention order used below.
        form("/app/get_furniture_list", "id", "" + lastId("plan"), "phone", "139", "wechart_name", "Li");
        String io = "" + lastId("intention_order");
        String content = "[{\"spaceId\":" + living + ",\"furnList\":[{\"furnId\":" + sofa + ",\"mId\":" + oak + ",\"count\":2}]}]";
        form("/app/submit_order", "intentionOrderId", io, "orderName", "Today", "totalPrice", "230", "content", content);
        int today = lastId("orders");
        form("/app/submit_order", "intentionOrderId", io, "orderName", "Old", "totalPrice", "99.5", "content", content);
        // Moving the second order to c_time 1000000 puts it far outside the one-hour window used
        // below.
        jdbc.update("UPDATE orders SET c_time = 1000000 WHERE id = ?", lastId("orders"));

        long now = System.currentTimeMillis();
        // Without a time range both orders are listed, with the one created today ahead of the old
        // one.
        mvc.perform(get("/orders/get_order_grid").param("page", "1").param("rows", "10"))
                .andExpect(jsonPath("$.records").value(2))
                .andExpect(jsonPath("$.rows[0].orderName").value("Today"))
                .andExpect(jsonPath("$.rows[0].consumerName").value("Li"))
                .andExpect(jsonPath("$.rows[0].consumerPhone").value("139"))
                .andExpect(jsonPath("$.rows[1].cTime").value(1000000));
        mvc.perform(get("/orders/get_order_grid").param("page", "1").param("rows", "10")
                        .param("startTime", "" + (now - 3600_000)).param("endTime", "" + (now + 3600_000)))
                .andExpect(jsonPath("$.records").value(1))
                .andExpect(jsonPath("$.rows[0].id").value(today));
        // The old order's c_time equals endTime, so the range must include its end.
        mvc.perform(get("/orders/get_order_grid").param("page", "1").param("rows", "10")
                        .param("startTime", "0").param("endTime", "1000000"))
                .andExpect(jsonPath("$.rows[0].orderName").value("Old"));

        assertThat(page("/orders/grid_page/1?pageName=今天的订单")).contains("今天的订单", "/orders/get_order_grid");
        String detail = page("/orders/show_order_detail?oId=" + today);
        assertThat(detail).contains("Ann", "Calm rooms", "/upload/images/d.png", "/upload/images/s.png", "Living",
                "<td>Sofa</td><td>200 * 90 * 80</td><td>Oak</td><td>120.5</td><td>2</td>", "241</b>", "230</b>");
        // Deleting the space afterwards must not drop the furniture line or change the total on
        // the detail page.
        form("/furniture/del_space", "id", "" + living);
        assertThat(page("/orders/show_order_detail?oId=" + today)).contains("<td>Sofa</td>", "241</b>");
    }
}
