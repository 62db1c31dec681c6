<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>楼盘</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body><h3>楼盘</h3>
<form id="form"><input type="hidden" name="id" value="${entity.id}">
<p>名称 <input name="name" value="${entity.name?html}"></p>
<p>图片 <span class="imgfield" data-name="imgId" data-id="${entity.imgId}" data-url="${entity.imgUrl?html}"></span></p>
<p>户型 <#list layoutList as l><label><input type="checkbox" class="pick" value="${l.id}"<#if layoutIdArray?? && layoutIdArray?seq_contains("${l.id}")> checked</#if>> ${l.name?html}</label></#list></p>
<p><button type="submit">保存</button></p></form>
<script>bindForm('building', function (form) { return {layoutIds: checkedIds(form)}; });</script>
</body></html>
