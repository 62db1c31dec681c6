<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>项目</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body><h3>项目</h3>
<form id="form"><input type="hidden" name="id" value="${entity.id}"><#if (entity.push)??><input type="hidden" name="push" value="${entity.push}"></#if>
<p>名称 <input name="name" value="${entity.name?html}"></p>
<p>图片 <span class="imgfield" data-name="imgId" data-id="${entity.imgId}" data-url="${entity.imgUrl?html}"></span></p>
<p>楼盘 <#list buildingList as b><label><input type="checkbox" class="pick" value="${b.id}"<#if buildingIdArray?? && buildingIdArray?seq_contains("${b.id}")> checked</#if>> ${b.name?html}</label></#list></p>
<p><button type="submit">保存</button>（发布状态在列表中切换）</p></form>
<script>bindForm('project', function (form) { return {buildingIds: checkedIds(form)}; });</script>
</body></html>
