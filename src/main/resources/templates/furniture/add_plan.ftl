<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>解决方案</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body><h3>解决方案</h3>
<form id="form"><input type="hidden" name="id" value="${entity.id}">
<p>名称 <input name="name" value="${entity.name?html}">
 设计师 <select name="designerId"><#list designerList as d><option value="${d.id}"<#if "${d.id}" == "${entity.designerId}"> selected</#if>>${d.name?html}</option></#list></select></p>
<p>空间 <button type="button" data-add="#spaceTpl" data-into="#spaces">添加空间</button></p>
<div id="spaces">${dataContentList}</div>
<template id="spaceTpl">${basePlanSpaceHtml}</template>
<p><button type="submit">保存</button></p></form>
<script>bindForm('plan', function (form) {
  var spaces = listValues(form, '#spaces').map(function (s, i) {
    var furns = listValues(form.querySelector('#spaces').children[i], '.furns');
    return {spaceId: +s.spaceId, imgId: s.imgId, hasFurnitureList: furns.map(function (f) { return {id: +f.id, count: f.count}; })};
  });
  return {content: JSON.stringify(spaces)};
});</script>
</body></html>
