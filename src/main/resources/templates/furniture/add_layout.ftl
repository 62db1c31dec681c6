<#-- One style of the layout with its plan. -->
<#macro pair sid="" pid=""><div class="row">风格 <select data-k="styleId"><#list styleList as s><option value="${s.id}"<#if "${s.id}" == sid> selected</#if>>${s.name?html}</option></#list></select>
 解决方案 <select data-k="planId"><option value="">（无）</option><#list basePlanList as p><option value="${p.id}"<#if "${p.id}" == pid> selected</#if>>${p.name?html}</option></#list></select>
 <button type="button" data-remove=".row">删除</button></div></#macro>
<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>户型</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body><h3>户型</h3>
<form id="form"><input type="hidden" name="id" value="${entity.id}">
<p>名称 <input name="name" value="${entity.name?html}"></p>
<p>图片 <span class="imgfield" data-name="imgId" data-id="${entity.imgId}" data-url="${entity.imgUrl?html}"></span></p>
<p>风格与解决方案 <button type="button" data-add="#pairTpl" data-into="#pairs">添加风格</button></p>
<div id="pairs"><#if styleToPlanList??><#list styleToPlanList as p><@pair sid="${p.styleId}" pid="${p.planId}"/></#list></#if></div>
<template id="pairTpl"><@pair/></template>
<p><button type="submit">保存</button></p></form>
<script>bindForm('layout', function (form) {
  var pairs = listValues(form, '#pairs');
  return {
    styleIds: pairs.map(function (p) { return p.styleId; }).join(','),
    planIds: pairs.map(function (p) { return p.planId; }).join(',')
  };
});</script>
</body></html>
