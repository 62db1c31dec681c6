/*
 * Serves the news tree and per-node news pages. A fixed table of base nodes becomes NewsTreeNode
 * objects, and nodes whose add flag is "1" get their child entries from NewsService appended after
 * them. On display, pages swap the stored placeholder for the current domain name, and on save the
 * domain is swapped back to the placeholder. updateNews inserts when no record has the id and
 * otherwise updates, keeping the stored id and parent.
 */
package com.raltara.controller;

import com.raltara.base.controller.BaseController;
import com.raltara.common.entity.NewsTreeNode;
import com.raltara.common.util.StringUtil;
import com.raltara.domain.News;
import com.raltara.service.NewsService;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/news")
public class NewsController extends BaseController {

    @Autowired
    private NewsService newsService;

    /**
     * Each row holds parent id, id, name, folder-icon flag, add flag and edit flag, all strings
     * compared with "1". Row order is the order of nodes in the returned list, and "n" is a parent
     * id with no row of its own.
     */
    public static final String[][] BASE_TREE_NODE_INFO_ARRAY = {
            {"n", "n_0", "国际品牌", "1", "0", "0"},
            {"n_0", "n_0_0", "品牌荟萃", "1", "1", "0"},
            {"n_0", "n_0_1", "品牌案列", "1", "1", "0"},
            {"n_0", "n_0_2", "品牌活动", "1", "1", "0"},
            {"n", "n_1", "尊享服务", "1", "0", "0"},
            {"n_1", "n_1_0", "设计师简介", "1", "1", "0"},
            {"n_1", "n_1_1", "UNN旗舰店", "0", "0", "1"},
            {"n_1", "n_1_2", "私人定制", "0", "0", "1"},
            {"n", "n_2", "公司简介", "0", "0", "1"},
            {"n", "n_3", "联系我们", "0", "0", "1"},
    };

    @RequestMapping("")
    public String index() {
        return "news/index";
    }

    private List<NewsTreeNode> getNewsTreeNode(HttpServletRequest request) {
        List<NewsTreeNode> list = new ArrayList<>();
        String folderIcon = getImagePath(request, "folder.png");
        String childIcon = getImagePath(request, "detail.png");
        List<String> nodeIdList = new ArrayList<>();
        NewsTreeNode ntn;

        for (String[] node : BASE_TREE_NODE_INFO_ARRAY) {
            ntn = new NewsTreeNode();
            ntn.setOpen(true);
            ntn.setpId(node[0]);
            ntn.setId(node[1]);
            ntn.setName(node[2]);
            // "1" picks folder.png and anything else picks detail.png; for example n_1_1 has "0"
            // and gets the detail icon.
            ntn.setIcon(node[3].equals("1") ? folderIcon : childIcon);
            ntn.setAddFlag(node[4]);
            // With the current table four ids qualify here (n_0_0, n_0_1, n_0_2 and n_1_0), and
            // these are the parents whose children are fetched below.
            if (node[4].equals("1")) {
                nodeIdList.add(node[1]);
            }
            ntn.setEditFlag(node[5]);
            // Base nodes always get delete flag "0" and baseNode true, whatever their row says.
            ntn.setDelFlag("0");
            ntn.setBaseNode(true);
            list.add(ntn);
        }

        // The service is called only when at least one row has add flag "1".
        if (!nodeIdList.isEmpty()) {
            List<NewsTreeNode> childTreeNode = newsService.getChildNodeTree(nodeIdList);
            if (!childTreeNode.isEmpty()) {
                // Child entries from the database always take the detail icon, replacing whatever
                // icon the query set.
                childTreeNode.forEach(n -> n.setIcon(childIcon));
                list.addAll(childTreeNode);
            }
        }

        return list;
    }

    @RequestMapping("/left_tree")
    @ResponseBody
    public List<NewsTreeNode> leftTree(HttpServletRequest request) {
        return getNewsTreeNode(request);
    }

    @RequestMapping("/show_news/{pId}/{newsId}")
    public String newsPage(HttpServletRequest request, @PathVariable String newsId, @PathVariable String pId, Boolean isEdit, Boolean isBaseNode, String nodeName) {
        News news = newsService.selectByKey(newsId);

        // stored content holds a placeholder in place of the real domain name
        if (news != null && news.getContent() != null) {
            String domainName = getDomainName();
            // When getDomainName returns null, the placeholder is left in the content as stored.
            if (domainName != null) {
                news.setContent(news.getContent().replace("_{RaltaRaServerFakeDomainName}_", domainName));
            }
        }

        // When isEdit is not given, the page opens in edit mode only if no news exists for newsId,
        // so a new node starts editable and an existing one read-only.
        request.setAttribute("isEdit", isEdit == null ? news == null : isEdit);
        request.setAttribute("isBaseNode", isBaseNode == null ? false : isBaseNode);
        request.setAttribute("news", news);
        request.setAttribute("nodeName", nodeName);
        return "news/news_page";
    }

    @RequestMapping("/update_news/{pId}/{newsId}")
    @ResponseBody
    public Integer updateNews(@PathVariable String pId, @PathVariable String newsId, News news){
        int flag;
        // Returns -1 when there is no bound news or newsId is empty; otherwise it returns the
        // result of save or updateNotNull.
        if (news != null && !StringUtil.isEmpty(newsId)) {
            String domainName = getDomainName();
            if(news.getV1() != null) {
                // Strips tag-like text from v1; because .* is greedy on a line, "a<b/>c" becomes
                // "ac".
                news.setV1(news.getV1().replaceAll("<.*/>|<.*>.*</.*>", ""));
            }
            if (domainName != null) {
                if (news.getContent() != null) {
                    // This reverses the swap in newsPage: the domain in content and v2 becomes the
                    // placeholder before storing.
                    news.setContent(news.getContent().replace(domainName, "_{RaltaRaServerFakeDomainName}_"));
                }
                if (news.getV2() != null) {
                    news.setV2(news.getV2().replace(domainName, "_{RaltaRaServerFakeDomainName}_"));
                }
            }
            News oldNews = newsService.selectByKey(newsId);
            if (oldNews == null) {
                // For a new record, the literal path segment "null" maps to the root parent "n".
                news.setpId(pId.equals("null") ? "n" : pId);
                news.setId(newsId);
                flag = newsService.save(news);
            } else {
                // An existing record keeps its stored id and parent, so the path pId cannot move
                // it to another parent.
                news.setId(oldNews.getId());
                news.setpId(oldNews.getpId());
                flag = newsService.updateNotNull(news);
            }
        } else {
            flag = -1;
        }
        return flag;
    }

    @RequestMapping("/del_news/{newsId}")
    @ResponseBody
    public Integer delNews(@PathVariable String newsId){
        // The response body is whatever newsService.delete returns for this id.
        return newsService.delete(newsId);
    }

}
