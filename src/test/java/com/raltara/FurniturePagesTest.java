/*
 * Drives the furniture admin through MockMvc, saving each product-configuration type with the form
 * endpoints and then reading it back from the show pages, the JSON grids and the plan detail page.
 * Each test starts on empty tables, and `add` hands later calls the id of the row it saved. Plan,
 * layout, building and project rows refer to other rows by those ids, inside JSON `content` or
 * comma-separated id lists. The tests check that the pages and grids resolve those ids back to
 * names, prices and images.
 */
package com.raltara;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * The product-configuration pages render what was saved through the real controller.
 */
class FurniturePagesTest extends WebTestBase {

    /**
     * Every controller path here is built on this prefix, for example `/furniture/add_designer` or
     * `/furniture/get_plan_grid`.
     */
    private static final String F = "/furniture/";

    /**
     * Fails the test unless the page answers 200, and decodes the body as UTF-8 so non-ASCII text
     * compares as written.
     */
    private String page(String url) throws Exception {
        return mvc.perform(get(url)).andExpect(status().isOk()).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8);
    }

    /**
     * Posts to `add_<type>` and requires the answer "1", then takes the largest id in the table
     * named like the type. When the fields carry an existing id the row is edited in place, so
     * that largest id is unchanged.
     */
    private int add(String type, String... fields) throws Exception {
        assertThat(form(F + "add_" + type, fields)).isEqualTo("1");
        return lastId(type);
    }

    /**
     * Images are written straight to the table, skipping the upload endpoint, because these tests
     * only need a row id and a url.
     */
    private int image(String url) {
        jdbc.update("INSERT INTO images (url) VALUES (?)", url);
        return lastId("images");
    }

    @Test
    void menuOpensEveryGridAndRefusesOtherPaths() throws Exception {
        mvc.perform(get(F + "left_tree"))
                .andExpect(jsonPath("$[0].children[0].url").value("/furniture/child/designer"))
                .andExpect(jsonPath("$[1].children[3].target").value("iframe_1"));
        assertThat(page("/furniture")).contains("loadTree('/furniture/left_tree'", "name=\"iframe_1\"");
        for (String type : new String[]{"designer", "material", "furniture", "space", "plan", "style", "layout", "building", "project"}) {
            assertThat(page(F + "child/" + type)).contains("initGrid('" + type + "'");
            assertThat(page(F + "show/" + type)).contains("bindForm('" + type + "'");
        }
        // An encoded `../` in the child page name must not reach the template lookup; the request
        // fails with an IllegalArgumentException at the root of the cause chain.
        assertThatThrownBy(() -> mvc.perform(get(URI.create(F + "child/..%2Fx")))).hasRootCauseInstanceOf(IllegalArgumentException.class);
        // An unknown type after `del_` deletes nothing and answers "0".
        assertThat(form(F + "del_nothing", "id", "1")).isEqualTo("0");
    }

    @Test
    void gridCountsPagesOnEmptyAndFullTables() throws Exception {
        mvc.perform(get(F + "get_designer_grid?page=1&rows=10"))
                .andExpect(jsonPath("$.records").value(0)).andExpect(jsonPath("$.total").value(0));
        mvc.perform(get(F + "get_furniture_grid?page=1&rows=10")).andExpect(jsonPath("$.rows.length()").value(0));
        for (int i = 0; i < 11; i++) {
            add("designer", "name", "D" + i);
        }
        // With 11 designers and 10 rows per page there are ceil(11 / 10) = 2 pages. Page 2 holds
        // only the eleventh one saved, D10, so the grid must list rows in the order they were
        // added.
        mvc.perform(get(F + "get_designer_grid?page=2&rows=10"))
                .andExpect(jsonPath("$.records").value(11)).andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[0].name").value("D10"));
    }

    @Test
    void designersAndNamedTypesAreAddedEditedAndDeleted() throws Exception {
        int img = image("d.png");
        int id = add("designer", "name", "Lin", "synopsis", "Calm <rooms>", "imgId", "" + img);
        // The synopsis is HTML-escaped on the show page, and the saved image id comes back as the
        // picker's `data-id`.
        assertThat(page(F + "show/designer?id=" + id)).contains("value=\"Lin\"", "Calm &lt;rooms&gt;", "data-id=\"" + img + "\"");
        mvc.perform(get(F + "get_designer_grid?page=1&rows=10")).andExpect(jsonPath("$.rows[0].imgUrl").value("d.png"));

        for (String type : new String[]{"material", "space", "style"}) {
            int tid = add(type, "name", "Oak");
            // Passing `id` turns the add into an update of row tid, so the show page must show the
            // new name, not a second row.
            add(type, "id", "" + tid, "name", "Teak");
            assertThat(page(F + "show/" + type + "?id=" + tid)).contains("value=\"Teak\"", "bindForm('" + type + "')");
            assertThat(form(F + "del_" + type, "id", "" + tid)).isEqualTo("1");
            mvc.perform(get(F + "get_" + type + "_grid?page=1&rows=10")).andExpect(jsonPath("$.records").value(0));
        }
    }

    @Test
    void furnitureKeepsMaterialsWithPricesAndImages() throws Exception {
        int oak = add("material", "name", "Oak");
        int walnut = add("material", "name", "Walnut");
        String content = "[{\"id\":" + oak + ",\"price\":120.5,\"imgId\":\"7\"},{\"id\":" + walnut + ",\"price\":99,\"imgId\":\"8\"}]";
        int id = add("furniture", "name", "Sofa", "brand", "B", "l", "200", "w", "90", "h", "80", "content", content);
        // A furniture row saved without any `content` must not break the grid that lists it.
        add("furniture", "name", "Bare");
        mvc.perform(get(F + "get_furniture_grid?page=1&rows=10"))
                .andExpect(jsonPath("$.rows[0].content").value(org.hamcrest.Matchers.containsString("\"name\":\"Walnut\"")));
        String html = page(F + "show/furniture?id=" + id);
        assertThat(html).contains("<option value=\"" + oak + "\" selected>Oak", "value=\"120.5\"", "data-id=\"7\"",
                "<option value=\"" + walnut + "\" selected>Walnut", "value=\"99\"", "data-id=\"8\"");
    }

    @Test
    void planShowsSavedSpaceBlocksAndItsDetail() throws Exception {
        int designer = add("designer", "name", "Lin", "imgId", "" + image("lin.png"));
        int living = add("space", "name", "Living");
        int bed = add("space", "name", "Bedroom");
        int sofa = add("furniture", "name", "Sofa", "content", "[]");
        int i1 = image("a.png");
        int i2 = image("b.png");
        String content = "[{\"spaceId\":" + living + ",\"imgId\":\"" + i1 + "\",\"hasFurnitureList\":[{\"id\":" + sofa + ",\"count\":\"3\"}]},"
                + "{\"spaceId\":" + bed + ",\"imgId\":\"" + i2 + "\",\"hasFurnitureList\":[]}]";
        int id = add("plan", "name", "P1", "designerId", "" + designer, "content", content);

        String html = page(F + "show/plan?id=" + id);
        // The cut ends before the blank space template, which also lists every option. That way
        // only the saved blocks, with their `selected` options, are checked.
        String saved = html.substring(html.indexOf("<div id=\"spaces\">"), html.indexOf("<template id=\"spaceTpl\">"));
        assertThat(saved).contains("<option value=\"" + living + "\" selected>Living", "data-id=\"" + i1 + "\"",
                "<option value=\"" + sofa + "\" selected>Sofa", "value=\"3\"", "<option value=\"" + bed + "\" selected>Bedroom");
        mvc.perform(get(F + "get_plan_grid?page=1&rows=10")).andExpect(jsonPath("$.rows[0].designerName").value("Lin"));
        assertThat(page(F + "show_plan_detail/" + id)).contains("Lin", "lin.png", "Living", "/upload/images/a.png", "Bedroom", "b.png");

        // a space or image deleted after the plan was made, or a space saved with no image
        form(F + "del_space", "id", "" + bed);
        jdbc.update("DELETE FROM images WHERE id = ?", i2);
        assertThat(page(F + "show_plan_detail/" + id)).contains("Living", "/upload/images/a.png").doesNotContain("b.png");
        // An empty imgId means the space block has no picture; the detail page must still render
        // the space name.
        int noImage = add("plan", "name", "P2", "content", "[{\"spaceId\":" + living + ",\"imgId\":\"\",\"hasFurnitureList\":[]}]");
        assertThat(page(F + "show_plan_detail/" + noImage)).contains("Living");
    }

    @Test
    void layoutBuildingAndProjectKeepTheirLinks() throws Exception {
        int modern = add("style", "name", "Modern");
        int classic = add("style", "name", "Classic");
        int p1 = add("plan", "name", "PlanA");
        int p2 = add("plan", "name", "PlanB");
        int layout = add("layout", "name", "3B", "styleIds", modern + "," + classic, "planIds", p1 + "," + p2);
        // Dropping everything from the first `<template` removes the blank row template. Splitting
        // on the row div then gives the text before the first row plus one part per saved row: 1 +
        // 2 = 3.
        String[] pairs = page(F + "show/layout?id=" + layout).split("<template")[0].split("<div class=\"row\">");
        assertThat(pairs).hasSize(3);
        // The two id lists are paired by position: the first style goes with the first plan, and
        // the second with the second.
        assertThat(pairs[1]).contains("value=\"" + modern + "\" selected>Modern", "value=\"" + p1 + "\" selected>PlanA");
        assertThat(pairs[2]).contains("value=\"" + classic + "\" selected>Classic", "value=\"" + p2 + "\" selected>PlanB");
        mvc.perform(get(F + "get_layout_grid?page=1&rows=10")).andExpect(jsonPath("$.rows[0].styleName").value("Modern,Classic"));

        // Empty id lists and, on the next line, missing ones must both still save and show.
        int layout2 = add("layout", "name", "2B", "styleIds", "", "planIds", "");
        assertThat(page(F + "show/layout?id=" + add("layout", "name", "1B"))).contains("value=\"1B\"");
        int building = add("building", "name", "Tower", "layoutIds", layout + "," + layout2);
        assertThat(page(F + "show/building?id=" + building)).contains("value=\"" + layout + "\" checked> 3B", "value=\"" + layout2 + "\" checked> 2B");

        int project = add("project", "name", "River", "buildingIds", "" + building);
        assertThat(form(F + "push_project", "pid", "" + project, "push", "1")).isEqualTo("1");
        assertThat(page(F + "show/project?id=" + project)).contains("name=\"push\" value=\"1\"", "value=\"" + building + "\" checked> Tower");
        mvc.perform(get(F + "get_project_grid?page=1&rows=10"))
                .andExpect(jsonPath("$.rows[0].push").value(1)).andExpect(jsonPath("$.rows[0].buildingName").value("Tower"));
        assertThat(form(F + "push_project", "pid", "" + project, "push", "0")).isEqualTo("1");
        // Pushing a project id that has no row answers "0" rather than failing.
        assertThat(form(F + "push_project", "pid", "999", "push", "1")).isEqualTo("0");
    }
}
