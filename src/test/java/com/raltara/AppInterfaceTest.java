/*
 * Saves a small catalogue through the admin /furniture endpoints before each test, then calls the
 * /app endpoints with MockMvc and checks their JSON with jsonPath and the tables with
 * JdbcTemplate. The data chain runs from project to building, to layout with its style and plan
 * pairs, to plan spaces, furniture and materials. One test deletes rows that a saved plan still
 * names, to check that missing references come back as empty strings. A GreenMail SMTP server
 * catches the order mail; mvc, jdbc, form and lastId are inherited from WebTestBase.
 */
package com.raltara;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import javax.mail.internet.MimeMessage;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The mobile client's calls on data saved through the admin's add calls.
 */
class AppInterfaceTest extends WebTestBase {

    private static final GreenMail MAIL = new GreenMail(new ServerSetup(3025, "127.0.0.1", "smtp"));

    private int designer, sofa, living, bedroom, modern, planA, planB, layout, building, project;

    @BeforeAll
    static void startMail() {
        MAIL.start();
    }

    @AfterAll
    static void stopMail() {
        MAIL.stop();
    }

    @BeforeEach
    void saveHouses() throws Exception {
        // The three rows get consecutive ids, so with img the last one, img-2 is d.png, img-1 is
        // s.png and img is m.png, which the expected urls rely on.
        jdbc.update("INSERT INTO images (url) VALUES ('d.png'), ('s.png'), ('m.png')");
        int img = lastId("images");
        form("/furniture/add_designer", "name", "Ann", "synopsis", "Calm rooms", "imgId", "" + (img - 2));
        designer = lastId("designer");
        form("/furniture/add_material", "name", "Oak");
        int oak = lastId("material");
        // One Oak material priced 120.5 with image m.png, which get_intention_order later reports.
        form("/furniture/add_furniture", "name", "Sofa", "brand", "Nord", "l", "200", "w", "90", "h", "80", "imgId", "" + img,
                "content", "[{\"id\":" + oak + ",\"price\":120.5,\"imgId\":\"" + img + "\"}]");
        sofa = lastId("furniture");
        form("/furniture/add_space", "name", "Living");
        living = lastId("space");
        form("/furniture/add_space", "name", "Bedroom");
        bedroom = lastId("space");
        form("/furniture/add_style", "name", "Modern");
        modern = lastId("style");
        // Plan A furnishes Living with two sofas and leaves Bedroom empty; both spaces use s.png.
        form("/furniture/add_plan", "name", "A", "designerId", "" + designer, "content",
                "[{\"spaceId\":" + living + ",\"imgId\":\"" + (img - 1) + "\",\"hasFurnitureList\":[{\"id\":" + sofa + ",\"count\":\"2\"}]},"
                        + "{\"spaceId\":" + bedroom + ",\"imgId\":\"" + (img - 1) + "\",\"hasFurnitureList\":[]}]");
        planA = lastId("plan");
        form("/furniture/add_plan", "name", "B", "designerId", "" + designer, "content", "[]");
        planB = lastId("plan");
        // modern+99 matches no Style row, so only Modern is real and is paired with planA, while
        // planB sits opposite the missing style.
        form("/furniture/add_layout", "name", "L", "imgId", "" + img, "styleIds", modern + "," + (modern + 99), "planIds", planA + "," + planB);
        layout = lastId("layout");
        form("/furniture/add_building", "name", "Tower", "imgId", "" + img, "layoutIds", "" + layout);
        building = lastId("building");
        form("/furniture/add_project", "name", "Park", "imgId", "" + img, "buildingIds", "" + building);
        project = lastId("project");
        // Hidden is saved without push, so after push_project only Park is published.
        form("/furniture/add_project", "name", "Hidden", "imgId", "" + img, "buildingIds", "");
        form("/furniture/push_project", "pid", "" + project, "push", "1");
    }

    @Test
    void housesFromPublishedProjectsDownToAPlan() throws Exception {
        // Building ids come back as strings, and imgUrl is /upload/images/ plus the Images url.
        mvc.perform(get("/app/get_house").param("type", "0"))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].id").value(project))
                .andExpect(jsonPath("$[0].imgUrl").value("/upload/images/m.png"))
                .andExpect(jsonPath("$[0].flexboxs[0].name").value("Tower"))
                .andExpect(jsonPath("$[0].flexboxs[0].id").value("" + building));
        // Types 1 to 3 take the id of a building, layout or plan; for a plan, the answer is its
        // designer and spaces instead of flexboxs.
        mvc.perform(get("/app/get_house").param("type", "1").param("id", "" + building))
                .andExpect(jsonPath("$.flexboxs[0].name").value("L"));
        // a style id that no longer exists is left out, and the others keep their plans
        mvc.perform(get("/app/get_house").param("type", "2").param("id", "" + layout))
                .andExpect(jsonPath("$.flexboxs.length()").value(1))
                .andExpect(jsonPath("$.flexboxs[0].styleName").value("Modern"))
                .andExpect(jsonPath("$.flexboxs[0].planId").value("" + planA));
        // planList follows the order of plan A's content, so index 1 is Bedroom.
        mvc.perform(get("/app/get_house").param("type", "3").param("id", "" + planA))
                .andExpect(jsonPath("$.designerName").value("Ann"))
                .andExpect(jsonPath("$.designerPhoto").value("/upload/images/d.png"))
                .andExpect(jsonPath("$.planList[1].title").value("Bedroom"))
                .andExpect(jsonPath("$.planList[1].imgUrl").value("/upload/images/s.png"));
    }

    @Test
    void projectPagesAndEmptyJoinedNames() throws Exception {
        // Empty is added already published and without buildings, making two published projects;
        // page 2 at size 1 holds it alone.
        form("/furniture/add_project", "name", "Empty", "imgId", "1", "buildingIds", "", "push", "1");
        mvc.perform(get("/app/get_house").param("type", "0").param("page", "2").param("size", "1"))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].flexboxs.length()").value(0));
        // project+1 is Hidden, which is unpublished, so asking for it by id gives an empty array.
        mvc.perform(get("/app/get_house").param("type", "0").param("id", "" + (project + 1))).andExpect(jsonPath("$.length()").value(0));
    }

    @Test
    void aBuyerSignsUpOnceAndSeesThePlansFurniture() throws Exception {
        // The first call creates the consumer and an intention order and lists the furniture per
        // space; a count of 2 shows as X2.
        mvc.perform(get("/app/get_furniture_list").param("id", "" + planA).param("phone", "139").param("email", "b@shop.test"))
                .andExpect(jsonPath("$.intentionOrderId").isNumber())
                .andExpect(jsonPath("$.furnArray[0].name").value("Living"))
                .andExpect(jsonPath("$.furnArray[0].list[0].label").value("Sofa"))
                .andExpect(jsonPath("$.furnArray[0].list[0].value").value("X2"))
                .andExpect(jsonPath("$.furnArray[1].list.length()").value(0));
        // Sent again as a form with the same phone, the call reuses the consumer, so every
        // intention order has the same consumer_id.
        form("/app/get_furniture_list", "id", "" + planA, "phone", "139");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM consumer", Integer.class)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(DISTINCT consumer_id) FROM intention_order", Integer.class)).isEqualTo(1);

        // An empty phone is refused with returnCode 0 instead of a furniture list.
        mvc.perform(get("/app/get_furniture_list").param("id", "" + planA).param("phone", ""))
                .andExpect(jsonPath("$.returnCode").value(0));
    }

    @Test
    void intentionOrderDetailListsMaterialsWithPricesAndImages() throws Exception {
        form("/app/get_furniture_list", "id", "" + planA, "phone", "139");
        // Each material joins the Material name as mName, its price from the furniture content and
        // the url of its imgId; size joins l, w and h.
        mvc.perform(get("/app/get_intention_order").param("intentionOrderId", "" + lastId("intention_order")))
                .andExpect(jsonPath("$.dataList[0].spaceName").value("Living"))
                .andExpect(jsonPath("$.dataList[0].furnList[0].brand").value("Nord"))
                .andExpect(jsonPath("$.dataList[0].furnList[0].size").value("200(长) * 90(宽) * 80(高)"))
                .andExpect(jsonPath("$.dataList[0].furnList[0].materialList[0].mName").value("Oak"))
                .andExpect(jsonPath("$.dataList[0].furnList[0].materialList[0].price").value(120.5))
                .andExpect(jsonPath("$.dataList[0].furnList[0].materialList[0].imgUrl").value("/upload/images/m.png"));
    }

    @Test
    void recordsDeletedAfterThePlanWasMadeAndImagesLeftOutGiveEmptyNames() throws Exception {
        // Read before anything new is saved, so img is m.png and img+9 names no image row.
        int img = lastId("images");
        int oak = lastId("material");
        form("/furniture/add_space", "name", "Attic");
        int attic = lastId("space");
        // Ghost and Attic are deleted after plan C names them, so the app meets ids with no row.
        form("/furniture/add_furniture", "name", "Ghost", "content", "[]");
        int ghost = lastId("furniture");
        // Stool has one material whose imgId names no row and one with an empty imgId; Bare, added
        // next, has no content, so bare-1 is Stool.
        form("/furniture/add_furniture", "name", "Stool", "content",
                "[{\"id\":" + oak + ",\"price\":1,\"imgId\":\"" + (img + 9) + "\"},{\"id\":" + oak + ",\"price\":2,\"imgId\":\"\"}]");
        form("/furniture/add_furniture", "name", "Bare");
        int bare = lastId("furniture");
        // Living lists Sofa, Ghost, Stool and Bare in that order, matching the indexes checked
        // below; Attic has an empty imgId.
        form("/furniture/add_plan", "name", "C", "designerId", "" + designer, "content", "[{\"spaceId\":" + living + ",\"imgId\":\"" + img
                + "\",\"hasFurnitureList\":[{\"id\":" + sofa + ",\"count\":\"1\"},{\"id\":" + ghost + ",\"count\":\"1\"},{\"id\":" + (bare - 1)
                + ",\"count\":\"1\"},{\"id\":" + bare + ",\"count\":\"1\"}]},{\"spaceId\":" + attic + ",\"imgId\":\"\",\"hasFurnitureList\":[]}]");
        int plan = lastId("plan");
        form("/furniture/del_furniture", "id", "" + ghost);
        form("/furniture/del_space", "id", "" + attic);

        mvc.perform(get("/app/get_house").param("type", "3").param("id", "" + plan))
                .andExpect(jsonPath("$.planList[1].title").value(""))
                .andExpect(jsonPath("$.planList[1].imgUrl").value(""));
        // list[1] is the deleted Ghost, and furnArray[1] is the deleted Attic.
        mvc.perform(get("/app/get_furniture_list").param("id", "" + plan).param("phone", "139"))
                .andExpect(jsonPath("$.furnArray[0].list[1].label").value(""))
                .andExpect(jsonPath("$.furnArray[1].name").value(""));
        // furnList keeps plan C's order, so index 2 is Stool and index 3 is Bare.
        mvc.perform(get("/app/get_intention_order").param("intentionOrderId", "" + lastId("intention_order")))
                .andExpect(jsonPath("$.dataList[0].furnList[0].materialList[0].imgUrl").value("/upload/images/m.png"))
                .andExpect(jsonPath("$.dataList[0].furnList[2].materialList[*].imgUrl", Matchers.contains("", "")))
                .andExpect(jsonPath("$.dataList[0].furnList[3].materialList.length()").value(0))
                .andExpect(jsonPath("$.dataList[1].spaceName").value(""));
    }

    @Test
    void submittedOrderIsStoredAndMailedToTheBuyer() throws Exception {
        // The email given here is stored with the intention order and is the address the order
        // mail goes to.
        form("/app/get_furniture_list", "id", "" + planA, "phone", "139", "email", "buyer@shop.test");
        String io = "" + lastId("intention_order");
        // form returns the response body; without totalPrice and content the order is refused.
        assertThat(form("/app/submit_order", "intentionOrderId", io, "orderName", "Mine"))
                .contains("\"returnCode\":-1");
        mvc.perform(get("/app/submit_order").param("intentionOrderId", io).param("orderName", "Mine")
                        .param("totalPrice", "241").param("content", "[]"))
                .andExpect(jsonPath("$.returnCode").value(1));
        assertThat(jdbc.queryForObject("SELECT order_name FROM orders", String.class)).isEqualTo("Mine");

        // Waits up to five seconds for one message before reading what GreenMail received.
        MAIL.waitForIncomingEmail(5000, 1);
        MimeMessage mail = MAIL.getReceivedMessages()[0];
        assertThat(mail.getAllRecipients()[0].toString()).isEqualTo("buyer@shop.test");
        assertThat(mail.getSubject()).isEqualTo("订单提醒");
    }

    @Test
    void newsAsAPageOrAsTheChildrenOfAListNode() throws Exception {
        // n_2 is itself a row, while n_0_2 is only the pId of e1 and e2, so get_news answers with
        // the one page for the first and the children for the second.
        jdbc.update("INSERT INTO news (id, p_id, v1, content) VALUES ('n_2', 'n', 'About', 'us'), ('e1', 'n_0_2', 'Fair', 'x'), ('e2', 'n_0_2', 'Sale', 'y')");
        mvc.perform(get("/app/get_news").param("newsId", "n_2"))
                .andExpect(jsonPath("$.length()").value(1)).andExpect(jsonPath("$[0].v1").value("About"));
        mvc.perform(get("/app/get_news").param("newsId", "n_0_2"))
                .andExpect(jsonPath("$[*].v1", Matchers.containsInAnyOrder("Fair", "Sale")));
    }
}
